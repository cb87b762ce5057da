/*
 * Separates promotion items from ad items by enum constant.
 */
package models

enum class Type {
    promotion,
    ad
}

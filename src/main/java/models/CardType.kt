/*
 * Enumerates three card kinds, Visa, Master and Other, as plain constants.
 */
package models

enum class CardType {
    Visa,
    Master,
    Other
}

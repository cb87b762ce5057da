/*
 * Declares an empty model class with no fields or behavior.
 */
package models

class Influencer {
}

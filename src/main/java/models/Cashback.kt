/*
 * Declares Cashback as a Promotion subtype that adds no members.
 */
package models

class Cashback : Promotion()

/*
 * Class with no fields, used as a type for new-order responses and holding no data.
 */
package controllers

class NewOrderResponse

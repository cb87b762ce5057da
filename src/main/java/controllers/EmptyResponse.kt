/*
 * Class with no fields, so any JSON body maps to it and carries no data.
 */
package controllers

class EmptyResponse

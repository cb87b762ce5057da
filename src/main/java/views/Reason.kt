/*
 * Three plain constants, Sound, Battery and InternetConnection, carrying no data.
 */
package views

enum class Reason {
	Sound,
	Battery,
	InternetConnection
}

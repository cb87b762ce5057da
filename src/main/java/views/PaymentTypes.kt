package views

/**
 * Which payment a PaymentMethod view stands for; each subclass sets its own in init.
 */
enum class PaymentTypes {
    Cash,
    CreditCard,
    Wallet,
    Loyalty,
    Sponsor,
    Advertisement,
    Gift
}

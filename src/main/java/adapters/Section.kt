/*
 * Lists five section values: WaitingAcceptance, OnTheWay, Arrived, Left, Preorder.
 */
package adapters

enum class Section {
    WaitingAcceptance,
    OnTheWay,
    Arrived,
    Left,
    Preorder
}

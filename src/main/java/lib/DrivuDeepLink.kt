/*
 * Splits a link path into shop, branch and item names by segment position.
 */
package lib

class DrivuDeepLink(path: String) {
    var shopName: String?
    var branchName: String?
    var itemName: String?

    init {
        // "/a/b/c/d" splits to "", a, b, c, d, giving shop b, branch c, item d; missing segments
        // stay null.
        path.split("/").let {
            shopName = it.getOrNull(2)
            branchName = it.getOrNull(3)
            itemName = it.getOrNull(4)
        }
    }
}

package lib

/**
 * A section title among the rows of a list; StickyTitleView shows its value.
 */
class StickyTitle(val value: String)

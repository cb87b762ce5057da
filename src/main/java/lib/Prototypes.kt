package lib

/**
 * Empty class with no members, state or behaviour.
 */
class Prototypes

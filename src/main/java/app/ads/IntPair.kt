package app.ads

/**
 * Two mutable integers, both zero until they are set.
 */
class IntPair {
    var primaryValue: Int = 0
    var secondaryValue: Int = 0
}

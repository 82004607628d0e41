package app.ads

/**
 * Holds two optional configurations, both null until assigned.
 */
class AdUnits {
    var primaryConfig: x5.e_2? = null
    var secondaryConfig: x5.a_2? = null
}

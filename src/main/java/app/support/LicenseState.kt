package app.support

/** The licence activation screen's state. */
abstract class LicenseState

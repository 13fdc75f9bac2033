package app.support

/** The licence activation state while the licence server is being contacted. */
open class LicenseConnecting : LicenseState()

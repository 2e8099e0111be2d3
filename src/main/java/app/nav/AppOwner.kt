package app.nav

/** What owns the app context. */
interface AppOwner

package app.rating

/**
 * Holder that MyApplication declares for the rate-the-app flow; the settings screen opens the
 * store page itself, so no member of it is called.
 */
class RatingHelper

package sticky

/**
 * LiveEventBus's place for sticky events. Every event keeps its last value in its own LiveData,
 * so nothing is stored here yet.
 */
class StickyStore

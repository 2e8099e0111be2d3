package bridgefactory

/** Base of the factories that make a page's bridge handlers. */
abstract class BaseBridgeHandlerFactory

package app.kit.bridge;

import services.BridgeService;

/** The default bridge service. */
public class EventBridge implements BridgeService {
}

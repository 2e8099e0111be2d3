package services;

/** The container's bridge service. */
public interface BridgeService {
}

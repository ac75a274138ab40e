package createBus;

// The links between two stops' links, for building bus routes; that building is blocked for size (see README).
public class LinkGraph {
}

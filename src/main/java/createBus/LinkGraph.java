package createBus;

// The links between two stops' links, for building bus routes; that building is left out of the build for size (see README).
public class LinkGraph {
}

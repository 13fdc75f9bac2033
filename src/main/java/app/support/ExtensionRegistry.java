package app.support;

/** kotlin-reflect's protobuf ExtensionRegistryLite under the name MessageBuilder2 takes it by. */
public class ExtensionRegistry extends ExtensionLookup {
}

package app.support;

/** kotlin-reflect's protobuf ExtensionRegistryLite under the name MessageBuilder takes it by. */
public class ExtensionLookup {
}

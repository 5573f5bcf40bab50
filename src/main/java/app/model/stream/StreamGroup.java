package app.model.stream;

/**
 * Cast target of AppHelpers.applySourceLink(...).get(0) in VlcPlayerClickListener and
 * VlcLaunchClickListener2. No member is read yet.
 */
public class StreamGroup {
}

package app.rater;

/**
 * Marker implemented by StreamingFragment. No caller uses a member of it.
 */
public interface ConditionsListener {
}

package app.di;

/**
 * Marks a fragment whose fields are injected (dagger-android) before its view is created, as
 * HomeFragment expects.
 */
public interface Injectable {
}

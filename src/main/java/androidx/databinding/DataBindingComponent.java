package androidx.databinding;

/**
 * The component interface that the data binding runtime passes to every binding. The annotation
 * processor would generate it; this app has no instance binding adapters, so it declares no
 * getters.
 */
public interface DataBindingComponent {
}

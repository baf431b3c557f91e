package androidx.databinding;

/**
 * Normally generated per app by the data-binding processor; the app's binding adapters are static,
 * so the component has no members.
 */
public interface DataBindingComponent {
}

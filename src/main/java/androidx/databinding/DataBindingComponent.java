package androidx.databinding;

/**
 * The app's binding component type, which the data-binding compiler would generate; the
 * hand-kept bindings use no binding adapters that need an instance.
 */
public interface DataBindingComponent {
}

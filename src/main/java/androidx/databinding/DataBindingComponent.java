package androidx.databinding;

/**
 * The app's binding component: empty, as no layout uses instance binding adapters.
 */
public interface DataBindingComponent {
}

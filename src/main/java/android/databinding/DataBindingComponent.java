package android.databinding;

/**
 * The component through which bindings reach non-static binding adapters. Every binding adapter of
 * this app is static, so the component has no members.
 */
public interface DataBindingComponent {
}

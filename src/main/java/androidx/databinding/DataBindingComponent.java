package androidx.databinding;

/**
 * What the data binding compiler writes for each app: the component that carries instance binding
 * adapters. This app's layouts use none, so it has no members.
 */
public interface DataBindingComponent {
}

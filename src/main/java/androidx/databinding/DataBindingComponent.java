package androidx.databinding;

/**
 * What the data-binding compiler writes for every app: the component that would hold instance
 * binding adapters. The app's binding adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}

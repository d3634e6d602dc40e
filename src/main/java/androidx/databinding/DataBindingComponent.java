package androidx.databinding;

/**
 * The app's data-binding component. The app's binding adapters are all static (such as
 * PodcastChannelsAdapterKt.loadImage), so the component provides no adapter instances.
 */
public interface DataBindingComponent {
}

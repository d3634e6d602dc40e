/*
 * Hosts a tabbed pager with three child screens: a browse screen for the given directory and link
 * slug, a second browse screen for the same values limited to the "saved" category, and a
 * downloads channel screen. onViewCreated reads the navigation arguments, builds the fragments
 * list, creates the adapter if needed and binds it to the pager and tab layout. The adapter reads
 * the outer fragments list, so that list must be set before the pager is given the adapter. The
 * view binding lives from onCreateView until onDestroyView, and onAttach requires the host context
 * to implement PodcastIndexItemClickListener.
 */
package com.sylavel.handset.podcast.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.fragment.navArgs
import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.databinding.FragmentPodcastsIndexBinding
import com.sylavel.handset.podcast.util.AppInfoUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PodcastIndexFragment : Hilt_PodcastIndexFragment() {

    private var _binding: FragmentPodcastsIndexBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView clears _binding; any access outside that
     * throws.
     */
    private val binding get() = _binding!!
    /**
     * Created once per fragment instance and kept after onDestroyView, which clears only _binding,
     * so a recreated view reuses it.
     */
    private var adapter : IndexFragmentAdapter? = null
    /**
     * Parsed lazily from the fragment's arguments on first access, which happens in onViewCreated.
     */
    val args: PodcastIndexFragmentArgs by navArgs()
    /**
     * Readable from outside but assigned only in onViewCreated, so it is null before the view is
     * created.
     */
    var fragments: List<Fragment>? = null
        private set


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPodcastsIndexBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Reading either field before onViewCreated assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var directory: String
    private lateinit var linkSlug: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        directory = args.directory
        linkSlug = args.linkSlug
        // List order fixes the tab positions (0 unfiltered browse, 1 saved, 2 downloads), and
        // getPageTitle maps titles to the same positions.
        fragments = listOf(
            PodcastBrowseFragment.getInstance(directory = directory,
                    linkSlug = linkSlug),
            PodcastBrowseFragment.getInstance(directory = directory,
                    linkSlug = linkSlug, category = "saved"),
            ChannelFragment.newInstance("DOWNLOADS_CHANNEL")
        )
        if (adapter == null) {
            // With this behaviour only the visible page reaches RESUMED, and the other pages are
            // held at STARTED.
            adapter = IndexFragmentAdapter(
                context = requireContext(),
                fragmentManager = childFragmentManager,
                behavior = FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            )
        }
        binding.fragmentPodcastsIndexViewPager.adapter = adapter
        // Builds the tabs from the adapter's count and page titles, so the adapter must be set
        // first.
        binding.tabLayout.setupWithViewPager(binding.fragmentPodcastsIndexViewPager)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails the attach at once if the host does not implement the listener; the listener
        // itself is not stored here.
        if (context !is PodcastIndexItemClickListener) {
            throw IllegalArgumentException("The parent context should implement " +
                    PodcastIndexItemClickListener::class.java.simpleName)
        }
        // When the AppInfoUtil check is true, hides the support action bar; a host that is not an
        // AppCompatActivity, or has no bar, is skipped silently.
        if (AppInfoUtil.isSkyNews()) {
            (requireActivity() as? AppCompatActivity)?.supportActionBar?.hide()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree, and any later binding access throws until onCreateView runs
        // again.
        _binding = null
    }

    companion object {}

    /**
     * An inner class so it can read the fragment's current fragments list; getItem and getCount
     * throw if that list is still null.
     */
    inner class IndexFragmentAdapter(
        private val context: Context,
        fragmentManager: FragmentManager,
        behavior: Int
    ) :
        FragmentPagerAdapter(
            fragmentManager,
            behavior
        ) {
        override fun getItem(position: Int): Fragment {
            // An out-of-range position throws IndexOutOfBoundsException.
            return fragments!![position]
        }

        override fun getCount(): Int {
            return fragments!!.size
        }

        @Suppress("NullableProblems")
        override fun getPageTitle(position: Int): CharSequence? {
            // Any position other than 0 or 1 gets the third title, for example 2 for the downloads
            // tab.
            return when (position) {
                0 -> context.getString(R.string.index_tab1)
                1-> context.getString(R.string.index_tab2)
                else -> context.getString(R.string.index_tab3)
            }
        }

    }
}

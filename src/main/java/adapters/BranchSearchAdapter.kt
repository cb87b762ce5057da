/*
 * Shows branch search results with page-by-page loading. keyWordDidChange starts a new search at
 * page 1 and replaces the list. requestNextPage appends the following page for the same keyword
 * while fewer branches are held than the reported total. reloadWithBranches installs a list
 * supplied by the caller and resets both the paging and the keyword. Each cell stores its branch
 * id in its tag, and onClick uses that id to find the branch and report it to the delegate.
 */
package adapters

import android.content.Context
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.m4.drivu.R
import co.m4.drivu.databinding.ShopSearchCellBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.google.android.gms.maps.model.LatLng
import com.britevex.kandroid.visible
import lib.App
import lib.Utilities
import lib.getCoordinates
import lib.location
import lib.translate
import models.Branch

class BranchSearchAdapter(
    var branches: ArrayList<Branch>,
    var total: Int,
    private val context: Context,
) : RecyclerView.Adapter<BranchSearchAdapter.ViewHolder>(), View.OnClickListener {
    var delegate: BranchSearchAdapterDelegate? = null

    /**
     * Last page requested for keyWord; a new keyword or a reload resets it to 1.
     */
    private var page: Int = 1
    private var keyWord: String = ""

    interface BranchSearchAdapterDelegate {
        fun searchResultBranchPressed(branch: Branch)
    }

    fun reloadWithBranches(
        branchList: ArrayList<Branch>,
        total: Int,
    ) {
        // After a reload the keyword is empty, so later pages are searched with an empty keyword.
        page = 1
        keyWord = ""
        branches = branchList
        this.total = total
        notifyDataSetChanged()
    }

    private fun thereAreMoreBranchesLeft(): Boolean {
        return branches.count() < total
    }

    fun requestNextPage(location: Location?) {
        if (thereAreMoreBranchesLeft()) {
            page += 1
            // Captured so the failure handler can tell whether page has moved since this request
            // was sent.
            val requestedPage = page
            // On success the new branches are appended into a fresh list and total is replaced by
            // the server value.
            Branch.search(
                keyWord,
                page,
                location!!.latitude,
                location.longitude,
                null,
                null,
                { b, t ->
                    branches = ArrayList(branches + b)
                    total = t
                    notifyDataSetChanged()
                },
                {
                    // Example: a request for page 3 fails while page is still 3, so page returns
                    // to 2; if keyWordDidChange had meanwhile set page to 1, the value is left
                    // alone.
                    if (page == requestedPage) {
                        page = requestedPage - 1
                    }
                },
            )
        }
    }

    fun keyWordDidChange(
        key: String,
        location: Location?,
    ) {
        keyWord = key
        page = 1
        // Without a location, the search is centred on LatLng(0.0, 0.0).
        val loc = location ?: location(LatLng(0.0, 0.0))
        // Results replace the current list instead of being appended; a failure is ignored and the
        // previous results stay on screen.
        Branch.search(
            keyWord,
            page,
            loc.latitude,
            loc.longitude,
            null,
            null,
            { b, t ->
                branches = b
                total = t
                notifyDataSetChanged()
            },
            {},
        )
    }

    class ViewHolder(val binder: ShopSearchCellBinding) : RecyclerView.ViewHolder(binder.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val view = ShopSearchCellBinding.inflate(LayoutInflater.from(context))
        view.root.setOnClickListener(this)
        return ViewHolder(view)
    }

    override fun getItemCount() = branches.count()

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val branch = getItem(position)
        holder.binder.apply {
            // The cashback tag is hidden unless the rate is above zero.
            cashbackTag.visible = branch.cashbackRate > 0
            cashbackTag.text = translate(context, R.string.cashback_x, "${branch.cashbackRate}%")
            SingletonImageLoader.get(shopThumbImage.context).enqueue(
                ImageRequest
                    .Builder(shopThumbImage.context)
                    .data(branch.logoUrl)
                    .target(shopThumbImage)
                    .build(),
            )

            shopNameLabel.text = branch.shopName
            branchInfoView.branchName.text = branch.name
            // Arrival minutes are computed from App.currentLocation, not from the location passed
            // to the search calls.
            estimatedArrivalTimeLabel.text = Utilities.minAwayTranslation(branch.minutesToArrive(App.currentLocation.getCoordinates()), context)
            val tag = branch.discountTag()
            promotionLabel.text = tag

            // A null discount tag hides the promotion label.
            promotionLabel.visible = tag != null

            // The countdown is set only for inactive branches; zero shows the offline label.
            if (!branch.isActive) {
                offlineView.secondsLeft = branch.secondsLeftToOpen
            }

            offlineView.visible = !branch.isActive

            // The branch id identifies the pressed cell in onClick
            root.tag = branch.id
        }
    }

    private fun getItem(position: Int): Branch {
        return branches[position]
    }

    override fun onClick(p0: View?) {
        var branch: Branch? = null
        for (item in branches) {
            // The tag is parsed back into a Long, and the first branch with a matching id is
            // chosen.
            if (item.id == p0?.tag.toString().toLong()) {
                branch = item
                break
            }
        }
        branch?.let {
            delegate?.searchResultBranchPressed(it)
        }
    }
}

/*
 * Shows one menu item's detail screen. The item and its branch arrive as JSON strings in the
 * launching intent and are parsed with Gson. Together they fill a list header and an
 * ExtrasAdapter. The header shows either an image or a looping video, depending on the item's
 * content type. It is attached to the extras list before the adapter is set.
 */
package co.m4.drivu

import adapters.ExtrasAdapter
import android.os.Bundle
import co.m4.drivu.databinding.ActivityShopMenuItemBinding
import co.m4.drivu.databinding.MenuItemHeaderBinding
import coil3.load
import com.google.gson.Gson
import com.britevex.kandroid.setVisible
import com.potyvideo.library.globalEnums.EnumRepeatMode
import com.potyvideo.library.globalEnums.EnumResizeMode
import models.Branch
import models.MenuItem

class ShopMenuItemActivity : ApplicationActivity() {
    private lateinit var binding: ActivityShopMenuItemBinding
    private lateinit var menuItem: MenuItem
    private lateinit var branch: Branch
    private lateinit var extrasHeader: MenuItemHeaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShopMenuItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val gson = Gson()
        // Both fields must be set here, before loadMenuItem and the adapter read them; the intent
        // extras "item" and "branch" carry the JSON.
        menuItem = gson.fromJson(intent.getStringExtra("item"), MenuItem::class.java)
        branch = gson.fromJson(intent.getStringExtra("branch"), Branch::class.java)
        extrasHeader = MenuItemHeaderBinding.inflate(layoutInflater)

        loadMenuItem()
        // The header is added before the adapter is assigned, since ListView on older platform
        // versions throws if a header is added after setAdapter.
        binding.extrasList.addHeaderView(extrasHeader.menuItemHeader)
        binding.extrasList.adapter = ExtrasAdapter(branch, menuItem, null, this)
        binding.extrasList.deferNotifyDataSetChanged()
    }

    private fun loadMenuItem() {
        if (menuItem.contentType() == MenuItem.ContentType.Image) {
            loadMenuItemImage()
        }
        else {
            loadMenuItemVideo()
        }

        extrasHeader.menuItemName.text = menuItem.name
        extrasHeader.descriptionLabel.text = menuItem.description
        // The header layout's quantity control stays hidden on this screen, so only name,
        // description and media show.
        extrasHeader.quantityControl.setVisible(false)

        extrasHeader.backButton.setOnClickListener {
            finish()
        }
    }

    private fun loadMenuItemImage() {
        extrasHeader.menuItemImage.setOnClickListener {
            showImagePopup(menuItem.imageUrl!!)
        }
        // Only one of image and video ends up visible, because each loader hides the other view.
        extrasHeader.menuItemVideo.setVisible(false)

        extrasHeader.menuItemImage.load(menuItem.imageUrl)
    }

    private fun loadMenuItemVideo() {
        extrasHeader.menuItemImage.setVisible(false)
        extrasHeader.menuItemVideo.setSource(menuItem.videoUrl!!)
        // The video plays as a muted loop with no controller that fills its view.
        extrasHeader.menuItemVideo.resizeMode = EnumResizeMode.FILL
        extrasHeader.menuItemVideo.mutePlayer()
        extrasHeader.menuItemVideo.setShowTimeOut(1)
        extrasHeader.menuItemVideo.playerView.useController = false
        extrasHeader.menuItemVideo.repeatMode = EnumRepeatMode.REPEAT_ALWAYS
    }
}

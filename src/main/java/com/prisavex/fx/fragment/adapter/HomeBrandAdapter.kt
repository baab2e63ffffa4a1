/*
 * Binds home-page brand cards that carry a color, a background image, a logo and a subtitle, and
 * can swap the background for an animated GIF. A full bind chooses GIF or still image from the
 * item's customFields, while the "toGif" and "toJpg" payloads change only the banner. loadGifFile
 * reuses a path stored on the bean, then a file in the GIF directory, and downloads through Glide
 * only if neither exists. GifDownloadListener then copies the file to disk, records its path and
 * shows it if the holder still belongs to that bean.
 */
package com.prisavex.fx.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.ItemBrandRecommendationLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import com.prisavex.fx.util.FxColorUtil
import unnamed.GlideImageLoader
import unnamed.ImageFiles

class HomeBrandAdapter(private val items: List<ContentBean>, val context: Context): HomeBaseAdapter<HomeBrandAdapter.ItemBrandViewHolder>() {

    inner class ItemBrandViewHolder(val binding: ItemBrandRecommendationLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContentBean, position: Int) {
            val fields = item.customFields
            // Without customFields or the flag, the card counts as not the first fully visible one
            // and shows a still image.
            val needPlayGif = fields?.isFirstCompletelyVisibleItem ?: false
            if (needPlayGif && !fields?.gif.isNullOrEmpty()) {
                val gif = fields?.gif?.get(0)
                loadGifFile(fields?.my_gif_path, gif, item)
            } else {
                if (!fields?.background.isNullOrEmpty()) {
                    GlideImageLoader.loadDefault(context, fields?.background?.get(0), binding.bannerImage)
                } else {
                    // Resource 0 clears the image, so a recycled holder does not keep the previous
                    // brand's picture.
                    binding.bannerImage.setImageResource(0)
                }
            }

            if (!fields?.mask_figure.isNullOrEmpty()) {
                GlideImageLoader.loadDefault(context, fields?.mask_figure?.get(0), binding.logoImage)
            } else {
                binding.logoImage.setImageResource(0)
            }
            binding.nameText.text = item.subtitle

            binding.contentFrame.setOnClickListener {
                trackOperationClickAndOpenPage(items[position])
            }

            // The banner's background color comes from the item's color field, with the theme's
            // primary color resource passed to FxColorUtil alongside it.
            binding.bannerImage.setBackgroundColor(
                FxColorUtil.parseColor(
                    fields?.color,
                    R.color.home_theme_color_primary
                )
            )
        }

        /**
         * Used for the "toJpg" payload when the item has both a GIF and a background; the logo,
         * color and click listener from the last full bind stay as they were.
         */
        fun bindBackgroundOnly(item: ContentBean, position: Int) {
            val fields = item.customFields
            GlideImageLoader.loadSizedOrGifInline(context, fields?.background?.get(0), 540, 360, 90, binding.bannerImage)
            binding.nameText.text = item.subtitle
        }

        fun bindColorOnly(item: ContentBean, position: Int) {
            val fields = item.customFields
            binding.bannerImage.setBackgroundColor(
                FxColorUtil.parseColor(
                    fields?.color,
                    R.color.home_theme_color_primary
                )
            )
            binding.nameText.text = item.subtitle
        }

        fun bindGif(item: ContentBean, position: Int) {
            val fields = item.customFields
            val gif = fields?.gif?.get(0)
            loadGifFile(fields?.my_gif_path, gif, item)
            binding.nameText.text = item.subtitle
        }

        inner class GifDownloadListener(private val file: File, private val bean: ContentBean,
                                        private val adapter: HomeBrandAdapter, private val holder: ItemBrandViewHolder)
            : RequestListener<File> {

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<File>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false leaves the failure to Glide's own handling; no path is recorded,
                // so a later bind tries the download again.
                return false
            }

            override fun onResourceReady(
                resource: File,
                model: Any?,
                target: Target<File>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Glide's downloaded file is copied to the target in the GIF directory, and its
                // path is stored on the bean so loadGifFile can use it directly next time.
                ImageFiles.copyFile(resource, file)
                bean.customFields?.my_gif_path = file.absolutePath
                // The copy runs on the callback thread, and only the view update is dispatched to
                // Main. A holder recycled for another item meanwhile does not take the GIF.
                GlobalScope.launch(Dispatchers.Main) {
                    // getOrNull yields null for a holder with no adapter position, so such a
                    // holder is skipped as well.
                    if (adapter.items.getOrNull(holder.bindingAdapterPosition) === bean) {
                        GlideImageLoader.loadGif(adapter.context, file.absolutePath, holder.binding.bannerImage)
                    }
                }
                return true;
            }
        }

        /**
         * Fetches the URL as a File through Glide with preload, so nothing is drawn until
         * GifDownloadListener receives the file.
         */
        fun downloadGif(url: String?, file: File, bean: ContentBean) {
            Glide.with(context)
                .`as`(File::class.java)
                .load(url)
                .listener(GifDownloadListener(file, bean, this@HomeBrandAdapter, this))
                .preload()
        }

        fun loadGifFile(gifPath: String?, url: String?, bean: ContentBean) {
            if (!gifPath.isNullOrEmpty() && File(gifPath).exists()) GlideImageLoader.loadGif(context, gifPath, binding.bannerImage)
            else {
                val file = ImageFiles.getGifImagesDir()
                // The file name is derived from the URL, so the same URL maps to the same file and
                // is not downloaded again once that file exists.
                val fileName = URLUtil.guessFileName(url, null, null)
                val gifFile = File(file, fileName)
                if (gifFile.exists()) {
                    GlideImageLoader.loadGif(context, gifFile.absolutePath, binding.bannerImage)
                } else {
                    downloadGif(url, gifFile, bean)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ItemBrandViewHolder, position: Int) {
        val it = items[position]
        holder.bind(it, position)
    }

    override fun onBindViewHolder(holder: ItemBrandViewHolder, position: Int, payloads: MutableList<Any>) {
        val it = items[position]
        val fields = it.customFields

        if (payloads.isEmpty().not()) {
            when {
                payloads[0] == "toGif" -> {
                    // The GIF is shown only if the card is still flagged as first fully visible
                    // and has a GIF; otherwise this payload changes nothing.
                    if (fields?.isFirstCompletelyVisibleItem == true && !fields?.gif.isNullOrEmpty()) {
                        holder.bindGif(it, position)
                    }
                }
                payloads.isNotEmpty() && payloads[0] == "toJpg" -> {
                    when {
                        // This reads as background empty and GIF present, so only the color
                        // changes; with both present the background image is reloaded, and with no
                        // GIF nothing is rebound.
                        !(!fields?.background.isNullOrEmpty() || fields?.gif.isNullOrEmpty()) -> {
                            holder.bindColorOnly(it, position)
                        }
                        !fields?.gif.isNullOrEmpty() -> {
                            holder.bindBackgroundOnly(it, position)
                        }
                    }
                }
                else -> onBindViewHolder(holder, position)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemBrandViewHolder {
        val binding = ItemBrandRecommendationLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemBrandViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

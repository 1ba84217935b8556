/*
 * Describes one content block of a page or post detail screen as a mutable set of optional fields.
 * The type says which kind of block it is. Fields that are never set keep their defaults: null,
 * empty lists, false, zero or an empty string. Nested content is held as PageNode lists, and tag
 * chips are held as TagItem lists.
 */
package app.pagedetail

import app.theme2.TileStyle
import app.tags.TagItem
import app.sort.ui.FilterItem
import java.util.ArrayList

class PageBlock {
    enum class BlockType {
        TITLE, HEADING, TEXT,
        IMAGE, GALLERY, GALLERYPOSTS,
        CODE, BUTTON, SPACER, SEPARATOR,
        DATE, FEATURE_IMAGE, POST_HEADING,
        TAG_LIST,WEBVIEW,VIDEO,
        YOUTUBE_VIDEO
        , FACEBOOK_VIDEO, VIMEO_VIDEO,ATTRIBUTES,
        BANNERADS,CUSTOMADS
    }


    /**
     * A new block counts as TEXT until its type is set.
     */
    var type: BlockType=BlockType.TEXT
    var level = 2
     var image: TileStyle?=null
    var video: TileStyle?=null
    var heading:String?=null
    var subtitle:String?=null
    var imageUrl:String? = null
    var options: List<String> = mutableListOf()
    var code:String?=null
     var lineHeight: Float?=null
     var letterSpacing: Float?=null
     var align:String?=null
     var font:String?=null
    var fontSize:Int?=null
    var color:String?=null
    var background: TileStyle?=null
     var link:String?=null
     val placeholder:String = ""
    var children= ArrayList<TagItem>()
    var items: ArrayList<TagItem> = ArrayList()
    /**
     * nodes and attributes hold PageNode trees, whose children and terms nest further.
     */
    var nodes: ArrayList<PageNode> = ArrayList()
    var visible=false
    var enabled=false
    var clickable=false
    var title:String? = null
    var expanded = true
    var altText: String? = null
    var tag: String? = null

    // What the detail screen fills in per block.
    var text: String? = null
    var featured = false
    var publishDate: String? = null
    var authorName: String? = null
    var categories: ArrayList<FilterItem> = ArrayList()
    var tags: ArrayList<FilterItem> = ArrayList()
    var buttonColor: Int? = null
    var textColor: Int? = null
    var target: String? = null
    /**
     * textAlignment, videoHeight and videoWidth start at zero rather than null, so an unset value
     * reads the same as a zero that was set.
     */
    var textAlignment = 0
    var videoHeight = 0f
    var videoWidth = 0f
    var aspectRatio: String? = null
    var imageShape: String? = null
    var centerCrop = false
    var height: String? = null
    var separatorColor: Int? = null
    var imageList: ArrayList<String> = ArrayList()
    var columns: String? = null
    var attributes: ArrayList<PageNode> = ArrayList()
    var showTermsAsList = false
    var iconAvailable = false
    var adId = ""
    var adName = ""
    // The post heading's meta row: the author, then the date.
    val metaStart: String? get() = authorName
    val metaEnd: String? get() = publishDate
}

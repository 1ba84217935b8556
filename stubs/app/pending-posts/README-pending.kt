// TEMPORARY (branch h-posts): stand-ins for classes that other helpers are joining in their branches now
// (PageDetailFragment: detail; CategoryListFragment, TagListFragment: taxonomy; AdManager, the Google Mobile Ads
// classes, ads.AdInitListener/BannerAdListener, utils.common: ads), so that the post list, filter and search
// screens build and run in this branch alone. When merging with those branches, delete this folder
// (or list `stubs/app/pending-posts/` in build-left-out.txt).
package pendingposts

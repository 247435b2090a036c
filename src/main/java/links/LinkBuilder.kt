package links

import util.WEB_SITE

object LinkBuilder {

    /** The public offer on the bank's web site, in the language given by [offerCode]. */
    @JvmStatic
    fun build(offerCode: String?): String = WEB_SITE + (offerCode ?: "ru") + "/offer"
}

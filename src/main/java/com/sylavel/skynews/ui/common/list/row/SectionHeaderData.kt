/*
 * Empty base type for the data that the section header holder binds.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.skynews.ui.common.list.BaseVhData

abstract class SectionHeaderData : BaseVhData() {

}

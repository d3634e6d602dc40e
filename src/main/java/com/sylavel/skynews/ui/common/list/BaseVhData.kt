/*
 * Common supertype for every item a BaseAdapter displays.
 */
package com.sylavel.skynews.ui.common.list

abstract class BaseVhData

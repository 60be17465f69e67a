/*
 * Builds a horizontal strip of frame thumbnails for a video timeline; the strip ignores touch and
 * is moved only by code. updateFrames cuts a pixel length into fixed-width items, each tagged with
 * a start time. It hands them to FrameThumbnailAdapter through the shared listData list.
 * updateOffset and updateScroll then place the strip to match a scroll position supplied from
 * outside. Half-screen padding on both sides, with clipping to padding turned off, lets the first
 * and last items reach the middle of the screen.
 */
package com.lanrania.video.widgets.videotimelineview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrania.base.utils.shortvideo.PLMediaFile

import unnamed.AppLogger
import unnamed.DefaultItemDecoration
import unnamed.FrameThumbnailAdapter
import unnamed.VtlvFrameData

class VtlvFrameRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    companion object{
        /**
         * The adapter is given listData itself, so updateFrames changes what the adapter reads and
         * must then notify it.
         */
        private fun createFrameAdapter(parent: VtlvFrameRecyclerView)=FrameThumbnailAdapter(parent.listData)
        private fun createLayoutManager(context: Context)=LinearLayoutManager(context,RecyclerView.HORIZONTAL, /*reverseLayout*/
            false).apply {
            initialPrefetchItemCount=15
        }
        private fun createItemDecoration(context: Context)=DefaultItemDecoration(context)
        private fun computeScreenWidth(view: View)=view.resources.displayMetrics.widthPixels
        private fun computeHalfScreenWidth(parent: VtlvFrameRecyclerView)=parent.screenWidth / 2
    }

    private val screenWidth: Int by lazy {
        computeScreenWidth(this)
    }
    private val halfScreenWidth: Int by lazy {
        computeHalfScreenWidth(this)
    }

    val listData:MutableList<VtlvFrameData> = arrayListOf()

    private val vtlvFrameItemDecoration: DefaultItemDecoration by lazy {
        createItemDecoration(context)
    }
    private  val vtlvFrameAdapter: FrameThumbnailAdapter by lazy {
        createFrameAdapter(this)
    }
    private val vtlvFrameLinearLayoutManager: LinearLayoutManager by lazy {
        createLayoutManager(context)
    }

    private fun myLog(msg:String)=AppLogger.myLog(msg)

    init {
        clipToPadding = false
        isNestedScrollingEnabled = false
        setHasFixedSize(false)
        setPadding(halfScreenWidth, 0, halfScreenWidth, 0)
        setItemViewCacheSize(25)
        setRecycledViewPool(RecyclerView.RecycledViewPool().apply {
            // Keeps up to 75 recycled holders of view type 0.
            setMaxRecycledViews(0, 75)
        })
        setAdapter(vtlvFrameAdapter)
        setLayoutManager(vtlvFrameLinearLayoutManager)
        addItemDecoration(vtlvFrameItemDecoration)
    }

    /**
     * Both touch hooks return false, so the list never scrolls from user gestures; only
     * updateScroll moves it.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
    fun updateFrames(lineName:String,mediaInfo: PLMediaFile,totalLenght:Int,defaultHeight:Int,frameInterval:Int){
        myLog("onViewFrames: $lineName")
        listData.clear()
        val videoPath=mediaInfo.filepath
        var lastFrame:VtlvFrameData?=null
        var durationMS=0L
        // Each item advances the start time by the duration of frameInterval pixels.
        val incrementDuration=AppLogger.px2ms(frameInterval)
        var i=0
        while(i<totalLenght){
            val isFirstItem=lastFrame==null
            // The last item takes whatever width remains: totalLenght 250 and frameInterval 100
            // give widths 100, 100 and 50, with start times 0, d and 2d, where d is
            // incrementDuration.
            val itemWidth=if (i+frameInterval<=totalLenght) frameInterval else totalLenght-i
            val item=VtlvFrameData(durationMS,defaultHeight,itemWidth,isFirstItem,false, 0,videoPath,defaultHeight,frameInterval,lineName)
            listData.add(item)
            lastFrame=item
            i+=itemWidth
            durationMS+=incrementDuration
        }
        if(listData.isNotEmpty()){
            // The last item is flagged after the loop, because the item count is only known once
            // the loop has finished.
            listData[listData.size-1].isLastItem=true
        }
        adapter?.notifyDataSetChanged()
    }

    fun updateOffset(startOffset:Int,scrollOffset: Int,endOffset: Int,frameWidth:Int){
        // Extra end padding is applied only when endOffset is positive; otherwise the end keeps
        // the plain half-screen padding.
        if(endOffset>0)setPadding(halfScreenWidth+startOffset,0,halfScreenWidth+endOffset,0)
        else setPadding(halfScreenWidth+startOffset,0,halfScreenWidth,0)
        // The layout and the item decorations are refreshed before scrolling so that the new
        // padding is in effect.
        requestLayout()
        invalidateItemDecorations()
        updateScroll(scrollOffset,frameWidth)
    }

    fun updateScroll(offset: Int,frameWidth:Int){
          // A zero frameWidth would divide by zero below, and an empty adapter has no position to
          // scroll to.
          if(frameWidth==0 || adapter==null || adapter!!.itemCount==0 ) return
        // The offset is split into an item index and a pixel offset inside that item: offset 250
        // with frameWidth 100 gives index 2 and itemOffset 50. The index is clamped to the last
        // item, so past the end itemOffset can exceed frameWidth.
        var index= offset/frameWidth
        index=minOf(index, adapter!!.itemCount-1)
        val itemOffset = offset - index * frameWidth
        vtlvFrameLinearLayoutManager.scrollToPositionWithOffset(index,-itemOffset)
    }
}

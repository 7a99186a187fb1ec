/*
 * Inflates ten view bindings with one activity's inflater and checks one child id per binding. A
 * layout whose required children or root type no longer match its binding fails here, with the
 * binding's missing-view exception or a cast error, before any screen test reaches it.
 */
package com.drasavan.infinityqr

import com.drasavan.infinityqr.databinding.ActivityAdsSettingsBinding
import com.drasavan.infinityqr.databinding.ActivityWelcomeBinding
import com.drasavan.infinityqr.databinding.DialogColorPickerBinding
import com.drasavan.infinityqr.databinding.DialogShapePickerBinding
import com.drasavan.infinityqr.databinding.DialogVcardFormBinding
import com.drasavan.infinityqr.databinding.FragmentCreatorBinding
import com.drasavan.infinityqr.databinding.FragmentLectorBinding
import com.drasavan.infinityqr.databinding.FragmentScannerBinding
import com.drasavan.infinityqr.databinding.FragmentVcardDisplayBinding
import com.drasavan.infinityqr.databinding.ItemQrHistoryBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /**
     * inflate calls bind, so a missing required child throws before assertEquals runs; the id
     * comparison then checks that the field refers to the intended view.
     */
    @Test
    fun everyBindingInflatesItsLayout() {
        // An activity's inflater, as the app uses: fragment_lector names its fragment in a
        // FragmentContainerView, which needs a FragmentActivity.
        val inflater = Robolectric.buildActivity(HistoryActivity::class.java).setup().get().layoutInflater

        // main is the cast root rather than a looked-up child, so this checks that the root of
        // activity_welcome carries the id main.
        assertEquals(R.id.main, ActivityWelcomeBinding.inflate(inflater).main.id)
        assertEquals(R.id.tv_ump_options, ActivityAdsSettingsBinding.inflate(inflater).tvUmpOptions.id)
        assertEquals(R.id.checkmark_bg_11, DialogColorPickerBinding.inflate(inflater).checkmarkBg11.id)
        assertEquals(R.id.rbDiamond, DialogShapePickerBinding.inflate(inflater).rbDiamond.id)
        assertEquals(R.id.btnGenerateVcard, DialogVcardFormBinding.inflate(inflater).btnGenerateVcard.id)
        assertEquals(R.id.inputLayout, FragmentCreatorBinding.inflate(inflater).inputLayout.id)
        // Inflating fragment_lector creates the fragment named in its container, which is why the
        // inflater must belong to an activity.
        assertEquals(R.id.scanner_line, FragmentLectorBinding.inflate(inflater).scannerLine.id)
        assertEquals(R.id.previewView, FragmentScannerBinding.inflate(inflater).previewView.id)
        assertEquals(R.id.tvVCardTitle, FragmentVcardDisplayBinding.inflate(inflater).tvVCardTitle.id)
        assertEquals(R.id.tvTimestamp, ItemQrHistoryBinding.inflate(inflater).tvTimestamp.id)
    }
}

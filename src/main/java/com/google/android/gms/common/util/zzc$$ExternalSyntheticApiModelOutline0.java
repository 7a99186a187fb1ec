/*
 * Wraps builder constructors for ad-services custom audience, measurement, signals and topics
 * requests, and for media playback metrics, each as a static factory that passes its arguments
 * straight through. Each returns a new, unbuilt builder for the caller to configure and build. The
 * methods share no state and need no call order. Overloads of m differ only by parameter types, so
 * later factories carry suffixed names.
 */
package com.google.android.gms.common.util;

import android.adservices.customaudience.PartialCustomAudience;
import android.adservices.customaudience.ScheduleCustomAudienceUpdateRequest;
import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.signals.UpdateSignalsRequest;
import android.adservices.topics.GetTopicsRequest;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.net.Uri;

import java.time.Duration;
import java.util.List;

// Outlined constructors for builders of newer platform APIs, kept apart so older devices never resolve them.
public final class zzc$$ExternalSyntheticApiModelOutline0 {
    /**
     * The audience name in str goes to the builder unchecked here.
     */
    public static PartialCustomAudience.Builder m(String str) {
        return new PartialCustomAudience.Builder(str);
    }

    /**
     * Update uri, delay duration and audience list go to the constructor in this same order.
     */
    public static ScheduleCustomAudienceUpdateRequest.Builder m(Uri uri, Duration duration, List<PartialCustomAudience> list) {
        return new ScheduleCustomAudienceUpdateRequest.Builder(uri, duration, list);
    }

    public static DeletionRequest.Builder m() {
        return new DeletionRequest.Builder();
    }

    public static WebSourceParams.Builder m(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }

    /**
     * The list of source params comes first, then the top-origin uri, as the constructor takes
     * them.
     */
    public static WebSourceRegistrationRequest.Builder m(List<WebSourceParams> list, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(list, uri);
    }

    public static WebTriggerParams.Builder m_2(Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }

    /**
     * Keeps the same list-then-uri order as the source registration factory above.
     */
    public static WebTriggerRegistrationRequest.Builder m_3(List<WebTriggerParams> list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }

    public static UpdateSignalsRequest.Builder m_4(Uri uri) {
        return new UpdateSignalsRequest.Builder(uri);
    }

    /**
     * Takes no arguments, so each call yields an independent builder.
     */
    public static GetTopicsRequest.Builder m_5() {
        return new GetTopicsRequest.Builder();
    }

    public static PlaybackMetrics.Builder m_6() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder m_7() {
        return new PlaybackStateEvent.Builder();
    }

    public static void m_8() {
    }

    public static void m$1() {
    }

    public static void m$2() {
    }

    public static void m$3() {
    }

    public static void m$4() {
    }

    public static void m$5() {
    }
}

/*
 * Checks the parsers of card-playback answer payloads on hand-built byte arrays, with no camera or
 * network. A record list can arrive over several packets, and PlayBackHelp keeps the entries
 * gathered so far. So the list is cleared first, and the listener fires only for the packet marked
 * last. PlayerUtil's event parser and SD-card parser are each called on one array.
 */
package com.belvirex.androidmysdk.live;

import static org.junit.Assert.assertEquals;

import com.belvirex.androidmysdk.live.bean.PlaybackBean;
import com.belvirex.androidmysdk.live.bean.SDCardStatusEnum;
import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean;
import com.belvirex.androidmysdk.live.help.PlayBackHelp;
import com.belvirex.androidmysdk.util.PlayerUtil;
import com.tutk.IOTC.Packet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The IOCTRL answer payloads of card playback: record lists in several packets, events, SD state. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackPayloadRulesTest {

    /**
     * Builds a record-list packet. Byte 9 marks the last packet and byte 10 holds the entry count.
     * From offset 16, each entry takes 12 bytes as three little-endian ints: start, end and event
     * type. For example, two entries (six ints) give 16 + 24 = 40 bytes.
     */
    private static byte[] recordPacket(boolean last, int... entries) {
        int n = entries.length / 3;
        byte[] b = new byte[16 + n * 12];
        b[9] = (byte) (last ? 1 : 0);
        b[10] = (byte) n;
        for (int i = 0; i < entries.length; i++) {
            System.arraycopy(Packet.intToByteArray_Little(entries[i]), 0, b, 16 + i * 4, 4);
        }
        return b;
    }

    @Test
    public void recordListIsDeliveredOnceTheLastPacketArrivesSortedAndWithinTheDay() {
        long day = 1_797_264_000L;
        List<List<PlaybackBean>> delivered = new ArrayList<>();
        // Clears entries left by an earlier search, because the singleton accumulates entries
        // across packets.
        PlayBackHelp.INSTANCE.clearPlaybackBeanList();
        // This packet is not the last, so nothing is delivered yet; its second entry starts 10
        // seconds before the day.
        PlayBackHelp.INSTANCE.searchPlayBackVideo(recordPacket(false, (int) day + 500, (int) day + 560, 1,
                (int) day - 10, (int) day + 20, 1), day, (list, zero) -> delivered.add(new ArrayList<>(list)));
        assertEquals(0, delivered.size());
        PlayBackHelp.INSTANCE.searchPlayBackVideo(recordPacket(true, (int) day + 100, (int) day + 160, 6), day,
                (list, zero) -> delivered.add(new ArrayList<>(list)));
        // After the last packet, one list comes back. The entry starting before the day is dropped
        // and the rest are sorted by start. Start times are offsets from the day, so day + 100
        // becomes 100 and day + 500 becomes 500.
        assertEquals(1, delivered.size());
        List<PlaybackBean> files = delivered.get(0);
        assertEquals(2, files.size());
        assertEquals(100, files.get(0).startTime);
        assertEquals(6, files.get(0).mEventType);
        assertEquals(500, files.get(1).startTime);
    }

    @Test
    public void eventsWithoutAnEndLastNinetySeconds() {
        // Byte 16 holds the event type, and the ints at offsets 20 and 24 hold the start and end
        // times.
        byte[] b = new byte[28];
        b[16] = 8;
        b[17] = 1;
        System.arraycopy(Packet.intToByteArray_Little(1_797_264_100), 0, b, 20, 4);
        System.arraycopy(Packet.intToByteArray_Little(1_797_264_400), 0, b, 24, 4);
        ArrayList<AlarmRecordTimeBean> plain = PlayerUtil.getDetectEventsList(b, 1_797_264_000L, false, false);
        ArrayList<AlarmRecordTimeBean> withEnd = PlayerUtil.getDetectEventsList(b, 1_797_264_000L, false, true);
        // With the last flag false, the end is the start plus 90 seconds, 1_797_264_100 + 90 =
        // 1_797_264_190. With it true, the payload's own end time is used.
        assertEquals(1_797_264_190L, plain.get(0).getEndTime());
        assertEquals(1_797_264_400L, withEnd.get(0).getEndTime());
        assertEquals(8, plain.get(0).getEventType());
    }

    @Test
    public void sdCardStateFollowsTheStatusByteOfTheNewFormat() {
        // A 56-byte answer. Bytes 48 and 49 are set below, and an int at offset 40 decides the
        // result once byte 48 is zero.
        byte[] b = new byte[56];
        b[48] = 1;
        b[49] = 3;
        assertEquals(SDCardStatusEnum.STATUS_SUG_FORMAT, PlayerUtil.handleSDCardStatue(b));
        b[49] = 4;
        assertEquals(SDCardStatusEnum.STATUS_NO, PlayerUtil.handleSDCardStatue(b));
        // With byte 48 cleared, the status byte of 4 no longer matters, and the int 1000 at offset
        // 40 yields a normal card.
        b[48] = 0;
        System.arraycopy(Packet.intToByteArray_Little(1000), 0, b, 40, 4);
        assertEquals(SDCardStatusEnum.STATUS_NORMAL, PlayerUtil.handleSDCardStatue(b));
    }
}

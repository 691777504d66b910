/*
 * Feeds P2pHandler hand-built messages and checks which connection states it reports to its
 * listener; it also parses PTZ position payloads through the handler's static parser. Each message
 * carries a code in what and a bundle holding the origin and the channel. handleMessage is called
 * directly on the test thread, so every report is in the states list before the next line runs.
 * MyConnectState is read through static getters, so it keeps state from message to message and is
 * cleared before each test.
 */
package com.belvirex.androidmysdk.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.belvirex.androidmysdk.live.bean.MYConnectEnum;
import com.belvirex.androidmysdk.live.bean.MYConnectErrorEnum;
import com.belvirex.androidmysdk.live.bean.MyConnectState;
import com.belvirex.androidmysdk.live.bean.PtzPosition;
import com.belvirex.androidmysdk.live.bean.TUTKConstant;
import com.belvirex.androidmysdk.live.help.handler.P2pHandler;
import com.belvirex.androidmysdk.live.listener.ConnectSelfListener;
import com.tutk.IOTC.Packet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The connection-state rules of P2pHandler and its PTZ position payload. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionStateRulesTest {

    /**
     * Each report is stored as connect state, error reason, channel and first-start flag joined by
     * slashes, so one string holds all four values the assertions compare.
     */
    private final List<String> states = new ArrayList<>();
    private P2pHandler handler;

    @Before
    public void setUp() {
        // Clears static connection state left by an earlier test, which would otherwise change the
        // reasons reported here.
        MyConnectState.clear();
        // The listener is set straight on the field, and the messages below go to handleMessage
        // directly, so no looper delivery is involved.
        handler = new P2pHandler(null);
        handler.connectListener = new ConnectSelfListener() {
            @Override
            public void connectState(MyConnectState s, int channel) {
                states.add(s.getConnectEnum() + "/" + s.getErrorConnectEnum() + "/" + channel + "/" + s.getFirstStartConnected());
            }
        };
    }

    /**
     * The origin is only put in the bundle when one is given; the device-level notices below are
     * sent without one.
     */
    private void deliver(int what, String origin, int channel) {
        Message m = Message.obtain();
        m.what = what;
        Bundle b = new Bundle();
        if (origin != null) b.putString(TUTKConstant.ORIGIN, origin);
        b.putInt(TUTKConstant.AV_CHANNEL, channel);
        m.setData(b);
        handler.handleMessage(m);
    }

    @Test
    public void offlineIsReportedOnceAndTheFollowingTimeoutIsNot() {
        // Code 1 and the offline notice each add a report, while the later code 6 adds none, so
        // the offline reason is not replaced by a timeout.
        deliver(1, TUTKConstant.ORIGIN_CONNECT, 0);
        deliver(TUTKConstant.DEVICE_OFF_LINE, null, 0);
        deliver(6, TUTKConstant.ORIGIN_CONNECT, 0);
        assertEquals(2, states.size());
        assertEquals("CONNECT_STATE_FAILED/CONNECT_ERROR_STATE_OFFLINE/0/false", states.get(1));
        // a new attempt that times out without an offline notice is reported as a timeout
        deliver(1, TUTKConstant.ORIGIN_CONNECT, 0);
        deliver(6, TUTKConstant.ORIGIN_CONNECT, 0);
        assertEquals("CONNECT_STATE_FAILED/CONNECT_ERROR_STATE_TIMEOUT/0/false", states.get(3));
    }

    @Test
    public void aRefusedPasswordStaysTheReasonWhenTheChannelThenFails() {
        // Codes 1 and 5 each add a report. The later code 8 from the start origin adds none, and
        // the stored error stays the password reason.
        deliver(1, TUTKConstant.ORIGIN_CONNECT, 0);
        deliver(5, TUTKConstant.ORIGIN_CONNECT, 0);
        deliver(8, TUTKConstant.ORIGIN_START, 0);
        assertEquals(2, states.size());
        assertEquals(MYConnectErrorEnum.CONNECT_ERROR_STATE_ERROR_PASSWORD, MyConnectState.getErrorConnectEnum());
    }

    @Test
    public void onlyTheFirstConnectedChannelIsMarkedFirst() {
        // Code 2 from the connect origin reports a session on channel 0. From the start origin it
        // reports live, flagged as first only for channel 1, the first channel to connect.
        deliver(2, TUTKConstant.ORIGIN_CONNECT, 0);
        deliver(2, TUTKConstant.ORIGIN_START, 1);
        deliver(2, TUTKConstant.ORIGIN_START, 0);
        assertEquals("CONNECT_STATE_SESSIONED/null/0/false", states.get(0));
        assertEquals("CONNECT_STATE_LIVEDING/null/1/true", states.get(1));
        assertEquals("CONNECT_STATE_LIVEDING/null/0/false", states.get(2));
        // The handler also keeps a detail text for each channel, and channel 1's entry must be the
        // text it stores on connection.
        assertEquals("通道已连接", handler.mConnectDetailMap.get(1));
    }

    @Test
    public void sessionErrorsMapToTheirFailureReasons() {
        // With no code 1 before them, each code is reported at once as a failure with its own
        // reason. The session-close notice, which carries no origin, maps to a plain connect
        // failure.
        deliver(5, TUTKConstant.ORIGIN_CONNECT, 0);
        deliver(11, TUTKConstant.ORIGIN_CONNECT, 0);
        deliver(13, TUTKConstant.ORIGIN_CONNECT, 0);
        deliver(TUTKConstant.CONNECTION_SESSION_CLOSE, null, 0);
        assertEquals("CONNECT_STATE_FAILED/CONNECT_ERROR_STATE_ERROR_PASSWORD/0/false", states.get(0));
        assertEquals("CONNECT_STATE_FAILED/CONNECT_ERROR_STATE_MAX_SESSIONS/0/false", states.get(1));
        assertEquals("CONNECT_STATE_FAILED/CONNECT_ERROR_STATE_POOR_ERROR_AUTHKEY/0/false", states.get(2));
        assertEquals("CONNECT_STATE_FAILED/CONNECT_CONNECT_FAIL/0/false", states.get(3));
        assertEquals(MYConnectEnum.CONNECT_STATE_FAILED, MyConnectState.getConnectEnum());
    }

    @Test
    public void ptzPositionIsReadFromTheOtherEndWhenTheImageIsFlipped() {
        // The 24-byte payload holds six little-endian ints of 4 bytes each: 0, 3, 30, 100, 80,
        // 100.
        byte[] data = new byte[24];
        int[] v = {0, 3, 30, 100, 80, 100};
        for (int i = 0; i < v.length; i++) System.arraycopy(Packet.intToByteArray_Little(v[i]), 0, data, i * 4, 4);
        PtzPosition straight = P2pHandler.prasePtzPosition(false, data);
        // Unflipped, the current X reads 30. Flipped, it is taken from the other end, 100 − 30 =
        // 70, and the current Y likewise becomes 100 − 80 = 20.
        PtzPosition flipped = P2pHandler.prasePtzPosition(true, data);
        assertEquals(30, straight.getXCurStep());
        assertEquals(70, flipped.getXCurStep());
        assertEquals(20, flipped.getYCurStep());
        // A first int of -1 makes the parser return null instead of a position.
        System.arraycopy(Packet.intToByteArray_Little(-1), 0, data, 0, 4);
        assertNull(P2pHandler.prasePtzPosition(false, data));
        assertNotNull(Looper.getMainLooper());
    }
}

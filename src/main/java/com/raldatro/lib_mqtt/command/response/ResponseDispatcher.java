/*
 * Maps a JSON response string to a typed ResponseEvent object, choosing the target class from the
 * integer "cmd" field of the message. The one instance is reached through getInstance, and
 * dispatch does all the work: it logs the text, parses it once into a JSONObject, reads cmd, and
 * passes the re-serialized object to JsonToObject.jsonToJavaBean with the class picked by a
 * switch. A few codes do extra work on the way: two update the application's global data, one pair
 * also posts a sticky EventBus event, and one writes a direction value read straight from the JSON
 * into its bean. Codes that match no case, and text that is not a JSON object, come back as null,
 * so callers must handle a null result.
 */
package com.raldatro.lib_mqtt.command.response;

import android.util.Log;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.util.AppUtil;
import com.raldatro.lib_mqtt.bean.CallUpStatusResponse;
import com.raldatro.lib_mqtt.bean.FacesDeleteEvent;
import com.raldatro.lib_mqtt.bean.FacesPushEvent;
import com.raldatro.lib_mqtt.bean.PtzCalibrateEvent;
import com.raldatro.lib_mqtt.bean.PtzRotationInfoEvent;
import com.raldatro.lib_mqtt.bean.SetFaceAuthEvent;
import com.raldatro.lib_mqtt.bean.alarm_sound_period.AlarmSoundPeriodSetResponseEvent;
import com.raldatro.lib_mqtt.bean.alert_volume.AlertVolumeEvent;
import com.raldatro.lib_mqtt.bean.anti_flicker.AntiFlickerResponseEvent;
import com.raldatro.lib_mqtt.bean.calendar_month.CalendarMonthResponseEvent;
import com.raldatro.lib_mqtt.bean.camera_switch.TimePeriodShutdownResponseEvent;
import com.raldatro.lib_mqtt.bean.cloud_platform.CouldPlatformResponseEvent;
import com.raldatro.lib_mqtt.bean.cloud_storage.CouldPlayRspEvent;
import com.raldatro.lib_mqtt.bean.cruise_set.CruiseGetListResponseEvent;
import com.raldatro.lib_mqtt.bean.cruise_set.CruiseSetListResponseEvent;
import com.raldatro.lib_mqtt.bean.cruise_set.CruiseSetResponseEvent;
import com.raldatro.lib_mqtt.bean.custom_switch.CustomSwitchSetResponseEvent;
import com.raldatro.lib_mqtt.bean.custom_voice.CustomVoiceSetResponseEvent;
import com.raldatro.lib_mqtt.bean.device_buzzer.DeviceBuzzerCommandResponseEvent;
import com.raldatro.lib_mqtt.bean.device_pir.DevicePirResponseEvent;
import com.raldatro.lib_mqtt.bean.device_power.DevicePowerResponseEvent;
import com.raldatro.lib_mqtt.bean.device_share.DeviceShareResponseEvent;
import com.raldatro.lib_mqtt.bean.device_update_real_progress.DeviceUpgradeRealProgressResponseEvent;
import com.raldatro.lib_mqtt.bean.device_upgrade.DeviceUpgradeResponseEvent;
import com.raldatro.lib_mqtt.bean.device_wifis.DeviceWifisResponseEvent;
import com.raldatro.lib_mqtt.bean.dismantle_alarm.DismantleAlarmEvent;
import com.raldatro.lib_mqtt.bean.doorbell_attr.DoorBellRingToneEvent;
import com.raldatro.lib_mqtt.bean.electric_manager.ElectricManagerEvent;
import com.raldatro.lib_mqtt.bean.fifth_command.FifthCommandResponseEvent;
import com.raldatro.lib_mqtt.bean.fifth_command.FifthCommandResponseEvents;
import com.raldatro.lib_mqtt.bean.fifth_command.SecurityEnhancePwdResponseEvent;
import com.raldatro.lib_mqtt.bean.fifth_command.SecurityEnhanceSwitchResponseEvent;
import com.raldatro.lib_mqtt.bean.first_command.FirstCommandResponseEvent;
import com.raldatro.lib_mqtt.bean.flash_alarm.FlashAlarmModeResponseEvent;
import com.raldatro.lib_mqtt.bean.flash_alarm.FlashAlarmSwitchResponseEvent;
import com.raldatro.lib_mqtt.bean.flash_alarm.FlashAlarmTimePeriodSetResponseEvent;
import com.raldatro.lib_mqtt.bean.g4.G4SigRspEvent;
import com.raldatro.lib_mqtt.bean.heart_beat.HeartBeatResponseEvent;
import com.raldatro.lib_mqtt.bean.info_upload.InfoUploadResponseEvent;
import com.raldatro.lib_mqtt.bean.intelligent.IntelligentInstallResponseEvents;
import com.raldatro.lib_mqtt.bean.intelligent.IntelligentProgressResponseEvents;
import com.raldatro.lib_mqtt.bean.lcd_display.LcdDisplayEvent;
import com.raldatro.lib_mqtt.bean.lcd_display.VideoCallStatusEvent;
import com.raldatro.lib_mqtt.bean.light.FillLightTimeResponseEvent;
import com.raldatro.lib_mqtt.bean.light.LightTimeResponseEvent;
import com.raldatro.lib_mqtt.bean.light.NewLightTimePeriodSetResponseEvent;
import com.raldatro.lib_mqtt.bean.light_intensity.LightIntensityEvent;
import com.raldatro.lib_mqtt.bean.lock_door.LockOutDoorRemindResponseEvent;
import com.raldatro.lib_mqtt.bean.lock_door.child_detection.LockPushSwitchResponseEvent;
import com.raldatro.lib_mqtt.bean.lock_door.child_detection.LockPushTypeSwitchResponseEvent;
import com.raldatro.lib_mqtt.bean.lock_door.child_mode.LockChildModeResponseEvent;
import com.raldatro.lib_mqtt.bean.lock_door.det_settings.LockDetectionSettingsResponseEvent;
import com.raldatro.lib_mqtt.bean.lock_door.device_info.LockDeviceInfoResponseEvent;
import com.raldatro.lib_mqtt.bean.lock_door.doorbell.LockDellSettingsResponseEvent;
import com.raldatro.lib_mqtt.bean.lock_door.mode_settings.LockRecordModeSettingsResponseEvent;
import com.raldatro.lib_mqtt.bean.lock_door.night_setting.LockNightSettingsResponseEvent;
import com.raldatro.lib_mqtt.bean.lock_door.pakage_detection.LockPackageDetectionResponseEvent;
import com.raldatro.lib_mqtt.bean.lock_door.screen_settings.LockScreenSettingsResponseEvent;
import com.raldatro.lib_mqtt.bean.lock_door.user_detail.LockDeleteUserPwdResponseEvent;
import com.raldatro.lib_mqtt.bean.lock_door.wake_up.LockKeepAliveResponseEvent;
import com.raldatro.lib_mqtt.bean.move_sense_push.MoveSensePushResponseEvents;
import com.raldatro.lib_mqtt.bean.nas.NasAddedListResponseEvent;
import com.raldatro.lib_mqtt.bean.nas.NasGetStorageDirectoryResponseEvent;
import com.raldatro.lib_mqtt.bean.nas.NasSetStoragePathResponseEvent;
import com.raldatro.lib_mqtt.bean.nas.NasStorageStoreTimeResponseEvent;
import com.raldatro.lib_mqtt.bean.nas.NasStorageSwitchResponseEvent;
import com.raldatro.lib_mqtt.bean.network_status.NetworkStatusResponseEvent;
import com.raldatro.lib_mqtt.bean.no_disturb.MsgPushResponseEvent;
import com.raldatro.lib_mqtt.bean.preset_position.AddPresetPositionResponseEvent;
import com.raldatro.lib_mqtt.bean.preset_position.ChangePresetPositionResponseEvent;
import com.raldatro.lib_mqtt.bean.preset_position.DeleteMultiplePresetPositionResponseEvent;
import com.raldatro.lib_mqtt.bean.preset_position.DeletePresetPositionResponseEvent;
import com.raldatro.lib_mqtt.bean.preset_position.GetMultiplePresetPositionResponseEvent;
import com.raldatro.lib_mqtt.bean.preset_position.GetPresetPositionResponseEvent;
import com.raldatro.lib_mqtt.bean.preset_position.ModifyPresetPositonNameResponseEvent;
import com.raldatro.lib_mqtt.bean.privacy_mask.PrivacyMaskGetResponseEvent;
import com.raldatro.lib_mqtt.bean.privacy_mask.PrivacyMaskSetResponseEvent;
import com.raldatro.lib_mqtt.bean.push_alarm_type.PushAlarmTypeEvent;
import com.raldatro.lib_mqtt.bean.quick_reply.QuickReplyEvent;
import com.raldatro.lib_mqtt.bean.restart.DeviceRestartSetResponseEvent;
import com.raldatro.lib_mqtt.bean.screen_flipping.ScreenFilppingEvent;
import com.raldatro.lib_mqtt.bean.screen_flipping.ScreenFilppingForHomeEvent;
import com.raldatro.lib_mqtt.bean.sdcard_capacity.SdCapacityResponseEvent;
import com.raldatro.lib_mqtt.bean.sdcard_capacity.SdCardFormatProgressResponseEvent;
import com.raldatro.lib_mqtt.bean.sensor433.AddSensor433ResponseEvent;
import com.raldatro.lib_mqtt.bean.sensor433.DeleteSensor433ResponseEvent;
import com.raldatro.lib_mqtt.bean.sensor433.GetSensor433ResponseEvent;
import com.raldatro.lib_mqtt.bean.server_push.ServerPushEvent;
import com.raldatro.lib_mqtt.bean.set_mifi.SetMiFiEvent;
import com.raldatro.lib_mqtt.bean.sound_alarm.SoundAlarmEvent;
import com.raldatro.lib_mqtt.bean.status.StatusManagerEvent;
import com.raldatro.lib_mqtt.bean.video_param.NewVideoParamResponseEvent;
import com.raldatro.lib_mqtt.bean.video_param.VideoParamResponseEvent;
import com.raldatro.lib_mqtt.bean.video_replay.VideoReplayResponseEvent;
import com.raldatro.lib_mqtt.bean.warm_msg_push.NewPushTimePeriodSetResponseEvent;
import com.raldatro.lib_mqtt.bean.web_live.WebLiveCmdRspEvent;
import com.raldatro.lib_mqtt.bean.web_live.WebLiveSetPasswdCmdRspEvent;
import com.raldatro.lib_mqtt.bean.wifi_switch.WifiDetectionResponseEvent;
import com.raldatro.lib_mqtt.bean.wifi_switch.WifiSwitchResponseEvent;
import com.raldatro.lib_mqtt.command.util.JsonToObject;
import com.raldatro.lib_mqtt.event.ResponseEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no state of its own beyond the log tag, so the result of dispatch depends only on its
 * argument; the side effects of some codes land in the application object and in EventBus instead.
 */
public class ResponseDispatcher {

	/**
	 * Tag for the raw-message and cmd log lines; the two debug lines for 66548 and 66551 use a
	 * separate tag.
	 */
	private static final String TAG = "ResponseDispatcher";
	
	/**
	 * Returns the instance held by InnerClass; it is built when InnerClass is first initialized,
	 * which the JVM does once even under concurrent first calls, so the first call creates it and
	 * later calls reuse it.
	 */
	public static ResponseDispatcher getInstance() {
		return InnerClass.INSTANCE;
	}
	
	/**
	 * Holder class: loading ResponseDispatcher alone does not create the instance; reading
	 * INSTANCE from getInstance is what triggers this class's static initializer.
	 */
	public static class InnerClass {
		/**
		 * Public and not final, so getInstance hands back whatever object this field holds at the
		 * moment of the call.
		 */
		public static ResponseDispatcher INSTANCE = new ResponseDispatcher();

		/**
		 * Only the holder's static field is used; nothing here creates a holder object.
		 */
		private InnerClass() {}
	}
	
	/**
	 * Private so that the instance built by InnerClass is the only one.
	 */
	private ResponseDispatcher() {}
	
	/**
	 * Decodes one message: cmd selects the response class, the parsed object is re-serialized and
	 * bound to that class, and the bean is returned. For example {"cmd":66417,...} yields a
	 * WifiSwitchResponseEvent, while {"cmd":12345} matches no case, hits default and yields null.
	 */
	public ResponseEvent dispatch(String json) {
		// Logs the whole incoming text at info level before any parsing, so the raw message is
		// visible even when parsing then fails.
		Log.i(TAG, "回调数据->" + json);
		
		// Both locals start at their fallback values: if parsing throws, jsonObject stays null and
		// cmd stays 0, which routes the message to case 0.
		JSONObject jsonObject = null;
		int cmd = 0;
		try {
			// A JSONException here, for text that is not a JSON object, is caught below and only
			// printed, so control still reaches the switch.
			jsonObject = new JSONObject(json);
			// optInt gives 0 when cmd is absent or cannot be read as a number, so such messages
			// also take case 0 rather than default.
			cmd = jsonObject.optInt("cmd");
		} catch (JSONException e) {
			// The method does not return early here; case 0 is what turns the null object into a
			// null result.
			e.printStackTrace();
		}

		// Logs the code actually used for dispatch, which is 0 when the field was missing or the
		// text failed to parse.
		Log.i(TAG, "回来的cmd:" + cmd);
		// Every case returns directly except case 0 and default, which break out to the final null
		// return. Several codes share one class, and Java rejects duplicate labels, so each code
		// can appear in only one case.
		switch (cmd) {
		// Stores "-2000" in the application's global data, which needs AppUtil.getApplication() to
		// be a BasicApplication or the cast throws ClassCastException, then answers with a fresh
		// CallUpStatusResponse without reading any other field of the message.
		case -2000:
			((BasicApplication) AppUtil.getApplication()).updateGlobalData("-2000");
			return new CallUpStatusResponse();
		// -1001 and -1000 produce the same ServerPushEvent class; they differ only in that -1000
		// also updates the global data.
		case -1001:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), ServerPushEvent.class);
		// The same BasicApplication cast as for -2000 applies, and the string "-1000" is stored
		// before the payload is bound.
		case -1000:
			((BasicApplication) AppUtil.getApplication()).updateGlobalData("-1000");
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), ServerPushEvent.class);
		// Reached for cmd 0, for a missing or non-numeric cmd, and for unparseable text; in that
		// last case jsonObject is null, so toString throws NullPointerException, which the catch
		// below absorbs.
		case 0: {
			//try to parse DeviceShareResponseEvent
			try {
				// On success this bean is the result for every message that lands in case 0.
				return JsonToObject.jsonToJavaBean(jsonObject.toString(), DeviceShareResponseEvent.class);
			} catch (Exception e) {
				// Any failure, including the null-object case, is only logged, and the break below
				// then makes dispatch return null instead of throwing.
				LogUtil.e("try to parse DeviceShareResponseEvent data error is " + e);
			}
			// Leaves the switch so the method ends at the null return.
			break;
		}
		// All thirteen codes in this group map to FirstCommandResponseEvent, so the returned class
		// alone does not tell which of them arrived.
		case 511:
		case 767:
		case 768:
		case 769:
		case 848:
		case 849:
		case 66354:
		case 66370:
		case 66371:
		case 66408:
		case 66409:
		case 66484:
		case 66498:
			// jsonObject.toString() re-serializes the parsed object rather than passing the
			// original text, so the binder receives JSON whose whitespace and escaping may differ
			// from the input.
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), FirstCommandResponseEvent.class);
		// 794 and 66342 both yield VideoReplayResponseEvent.
		case 794:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), VideoReplayResponseEvent.class);
		case 12304:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), MoveSensePushResponseEvents.class);
		case 12433:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), NetworkStatusResponseEvent.class);
		// The plural FifthCommandResponseEvents is also the target of the later groups starting at
		// 66340, 66344, 66374, 66433, 66435, 66436 and 66437, and of 66727.
		case 66336:
		case 66338:
		case 66419:
		case 66467:
		case 66476:
		case 66478:
		case 66479:
		case 66482:
		case 66537:
		case 66538:
		case 66539:
		case 66541:
		case 66593:
		case 66594:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), FifthCommandResponseEvents.class);
		case 66340:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), FifthCommandResponseEvents.class);
		case 66342:
			// Same class as 794.
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), VideoReplayResponseEvent.class);
		case 66344:
		case 66352:
		case 66459:
		case 66540:
		case 66542:
		case 66543:
		case 88008:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), FifthCommandResponseEvents.class);
		case 66355:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), CouldPlatformResponseEvent.class);
		// 66356 and 66357 use the singular FifthCommandResponseEvent, a different class from the
		// plural one used by the neighbouring codes.
		case 66356:
		case 66357:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), FifthCommandResponseEvent.class);
		case 66374:
		case 66387:
		case 66390:
		case 66401:
		case 66402:
		case 66470:
		case 66500:
		case 66501:
		case 66509:
		case 66592:
		case 88007:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), FifthCommandResponseEvents.class);
		case 66385:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), InfoUploadResponseEvent.class);
		case 66392:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), DeviceBuzzerCommandResponseEvent.class);
		case 66400:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), DeviceUpgradeResponseEvent.class);
		case 66404:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), VideoParamResponseEvent.class);
		case 66406:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), MsgPushResponseEvent.class);
		case 66416:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), DeviceWifisResponseEvent.class);
		case 66417:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), WifiSwitchResponseEvent.class);
		case 66418:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), SdCapacityResponseEvent.class);
		case 66421:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), DevicePirResponseEvent.class);
		case 66432:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), DevicePowerResponseEvent.class);
		case 66433:
		case 66434:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), FifthCommandResponseEvents.class);
		case 66435:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), FifthCommandResponseEvents.class);
		case 66436:
		case 88009:
		case 88010:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), FifthCommandResponseEvents.class);
		case 66437:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), FifthCommandResponseEvents.class);
		case 66438:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), LightTimeResponseEvent.class);
		case 66439:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), WebLiveCmdRspEvent.class);
		case 66440:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), CouldPlayRspEvent.class);
		case 66441:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), WebLiveSetPasswdCmdRspEvent.class);
		case 66448:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), G4SigRspEvent.class);
		case 66450:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), NewVideoParamResponseEvent.class);
		case 66452:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), NewLightTimePeriodSetResponseEvent.class);
		case 66454:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), NewPushTimePeriodSetResponseEvent.class);
		case 66456:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), SdCardFormatProgressResponseEvent.class);
		case 66457:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), PrivacyMaskSetResponseEvent.class);
		case 66458:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), PrivacyMaskGetResponseEvent.class);
		case 66466:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), CustomVoiceSetResponseEvent.class);
		// Three consecutive codes share CustomSwitchSetResponseEvent.
		case 66472:
		case 66473:
		case 66474:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), CustomSwitchSetResponseEvent.class);
		// 66485 and 66547 share AddPresetPositionResponseEvent, and 66489 and 66549 below share
		// ModifyPresetPositonNameResponseEvent.
		case 66485:
		case 66547:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), AddPresetPositionResponseEvent.class);
		case 66486:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), GetPresetPositionResponseEvent.class);
		case 66487:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), CruiseSetResponseEvent.class);
		case 66489:
		case 66549:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), ModifyPresetPositonNameResponseEvent.class);
		case 66490:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), DeletePresetPositionResponseEvent.class);
		case 66491:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), ChangePresetPositionResponseEvent.class);
		case 66492:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), AddSensor433ResponseEvent.class);
		case 66493:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), DeleteSensor433ResponseEvent.class);
		case 66495:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), GetSensor433ResponseEvent.class);
		case 66499:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), NasGetStorageDirectoryResponseEvent.class);
		case 66502:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), NasSetStoragePathResponseEvent.class);
		case 66504:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), NasStorageSwitchResponseEvent.class);
		case 66505:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), NasStorageStoreTimeResponseEvent.class);
		case 66508:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), NasAddedListResponseEvent.class);
		case 66510:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), AlarmSoundPeriodSetResponseEvent.class);
		case 66511:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), DeviceRestartSetResponseEvent.class);
		case 66513:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), FlashAlarmSwitchResponseEvent.class);
		case 66514:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), FlashAlarmModeResponseEvent.class);
		case 66515:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), FlashAlarmTimePeriodSetResponseEvent.class);
		case 66516:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), SecurityEnhanceSwitchResponseEvent.class);
		case 66517:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), SecurityEnhancePwdResponseEvent.class);
		case 66519:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), DismantleAlarmEvent.class);
		case 66520:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), DoorBellRingToneEvent.class);
		case 66521:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), SoundAlarmEvent.class);
		case 66522:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), QuickReplyEvent.class);
		case 66523:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), ElectricManagerEvent.class);
		case 66524:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), WifiDetectionResponseEvent.class);
		case 66525:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), StatusManagerEvent.class);
		case 66526:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), PushAlarmTypeEvent.class);
		case 66528:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), AlertVolumeEvent.class);
		case 66532:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), LightIntensityEvent.class);
		case 66534:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), LcdDisplayEvent.class);
		case 66536:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), VideoCallStatusEvent.class);
		case 66546:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), GetMultiplePresetPositionResponseEvent.class);
		// Binds first, then logs the re-serialized JSON at debug level under a separate tag, and
		// returns the same bean.
		case 66548:
			DeleteMultiplePresetPositionResponseEvent deleteMultiplePresetPositionResponseEvent = JsonToObject.jsonToJavaBean(jsonObject.toString(), DeleteMultiplePresetPositionResponseEvent.class);
			Log.d("helloTAG","id->"+jsonObject.toString());
			return deleteMultiplePresetPositionResponseEvent;
		// Unlike 66548, this logs the bean's own toString rather than the JSON text before
		// returning it.
		case 66551:
			CruiseSetListResponseEvent cruiseSetListResponseEvent = JsonToObject.jsonToJavaBean(jsonObject.toString(), CruiseSetListResponseEvent.class);
			Log.d("helloTAG",cruiseSetListResponseEvent.toString());
			return cruiseSetListResponseEvent;
		case 66552:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), CruiseGetListResponseEvent.class);
		// These two codes bind the same JSON twice, into two different classes.
		case 66554:
		case 66721:
			// also publish the flip state as a sticky event for the home screen
			try {
				// A failure in this sticky post is logged and swallowed so that the
				// ScreenFilppingEvent below is still returned; EventBus keeps the latest sticky
				// event of this type and delivers it to subscribers that register later.
				ScreenFilppingForHomeEvent event = JsonToObject.jsonToJavaBean(jsonObject.toString(),ScreenFilppingForHomeEvent.class);
				EventBus.getDefault().postSticky(event);
			}catch (Exception e){
				LogUtil.e("ResponseDispatcher post sticky error is "+e);
			}
			// This second binding is not inside a try, and its result, not the sticky event, is
			// what dispatch returns for these codes.
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), ScreenFilppingEvent.class);
		case 66557:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), AntiFlickerResponseEvent.class);
		case 66559:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), PtzCalibrateEvent.class);
		// The direction is read from the "0_direct" key directly instead of coming from the
		// binder.
		case 66560:
			// 8 is kept when the key is absent or its value cannot be read as an integer.
			int direct = 8;
			if(jsonObject.has("0_direct")){
				try {
					// getInt accepts a number or a numeric string; any other value throws, leaving
					// direct at 8. Example: {"cmd":66560,"0_direct":3} gives 3, and {"cmd":66560}
					// keeps 8.
					direct = jsonObject.getInt("0_direct");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			PtzRotationInfoEvent ptzRotationInfoEvent = JsonToObject.jsonToJavaBean(jsonObject.toString(), PtzRotationInfoEvent.class);
			// Set after binding, so this value replaces whatever direct value jsonToJavaBean gave
			// the bean.
			ptzRotationInfoEvent.setDirect(direct);
			return ptzRotationInfoEvent;
		case 66561:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), SetMiFiEvent.class);
		// 66562, 66567, 66586 and, in the next case, 66563 all produce SetFaceAuthEvent.
		case 66562:
		case 66567:
		case 66586:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), SetFaceAuthEvent.class);
		case 66563:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), SetFaceAuthEvent.class);
		case 66564:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), FacesDeleteEvent.class);
		case 66565:
		case 66566:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), IntelligentInstallResponseEvents.class);
		case 66570:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), LockDeleteUserPwdResponseEvent.class);
		case 66571:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), LockOutDoorRemindResponseEvent.class);
		case 66572:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), LockDellSettingsResponseEvent.class);
		case 66573:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), LockScreenSettingsResponseEvent.class);
		case 66574:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), LockPushSwitchResponseEvent.class);
		case 66575:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), LockPackageDetectionResponseEvent.class);
		// Same class as 66561.
		case 66576:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), SetMiFiEvent.class);
		case 66577:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), LockDeviceInfoResponseEvent.class);
		case 66578:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), LockRecordModeSettingsResponseEvent.class);
		case 66579:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), LockDetectionSettingsResponseEvent.class);
		case 66580:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), LockChildModeResponseEvent.class);
		case 66581:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), LockNightSettingsResponseEvent.class);
		case 66582:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), LockKeepAliveResponseEvent.class);
		case 66585:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), DeviceUpgradeRealProgressResponseEvent.class);
		case 66591:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), LockPushTypeSwitchResponseEvent.class);
		// 66722 and 66725 share TimePeriodShutdownResponseEvent.
		case 66722:
		case 66725:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), TimePeriodShutdownResponseEvent.class);
		case 66726:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), CalendarMonthResponseEvent.class);
		case 66727:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), FifthCommandResponseEvents.class);
		case 69632:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), FacesPushEvent.class);
		case 69905:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), HeartBeatResponseEvent.class);
		case 88032:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), FillLightTimeResponseEvent.class);
		case 131076:
			return JsonToObject.jsonToJavaBean(jsonObject.toString(), IntelligentProgressResponseEvents.class);

		// Unknown codes break to the null return; a new code needs its own case here or callers
		// receive null for it.
		default:
			break;
		}
		// Reached only from default and from a failed case 0; every other case returns inside the
		// switch.
		return null;
	}

}

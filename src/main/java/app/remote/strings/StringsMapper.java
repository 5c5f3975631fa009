/*
 * Merges a Firebase Realtime Database snapshot into the SettingsStrings instance obtained from
 * Koin, so texts stored remotely replace the ones that instance already holds. convert first
 * checks that the snapshot holds a map. It then resolves the instance through a lazy lookup, which
 * runs KoinLazyLoader and reaches the container via getKoin and the global context. For each known
 * key it writes either the snapshot's value as text or the value the instance already has. The
 * same instance is mutated in place and returned, so every holder of that reference sees the new
 * texts.
 */
package app.remote.strings;

import app.model.SettingsStrings;
import app.firebase.result.Converter;
import app.firebase.result.Deserializer;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.context.GlobalContext;
import kotlin.LazyKt;

/**
 * Implements both the snapshot deserializer contract and KoinComponent; the latter is what lets
 * KoinLazyLoader, given this object, reach the container through getKoin.
 */
public final class StringsMapper implements Deserializer<SettingsStrings>, KoinComponent {
    /**
     * Initialized on the first getValue and cached afterwards, so every getStrings call, within
     * one convert and across later ones, yields one instance. The NONE mode adds no locking, so
     * two threads making the very first access at the same time could each run the Koin lookup.
     */
    public final Lazy<SettingsStrings> strings = LazyKt.lazy(LazyThreadSafetyMode.NONE, new KoinLazyLoader(this, null, null));

    // Every key missing from the snapshot keeps the value already held by the injected strings.
    @Override
    public SettingsStrings convert(com.google.firebase.database.DataSnapshot snapshot) {
        // Firebase returns a Map for an object node, a String, Long, Double or Boolean for a leaf,
        // a List for array-like children, or null when the node has no data.
        Object o = snapshot.getValue();
        // Any non-map value, null included, is rejected here, before getStrings runs, so a bad
        // snapshot neither triggers the first Koin lookup nor changes any text.
        if (!(o instanceof Map)) {
            throw new Converter.ConversionException("DataSnapshot value wasn't an object Map",null, 2);
        }
        // This is the same cached object every later getStrings call returns; the first setter
        // goes through this local and the rest through getStrings, with identical effect.
        SettingsStrings settingsStrings = getStrings();

        String adBreakHeading;
        // Each block below follows one pattern: read a key, turn any non-null value into text with
        // toString, fall back to the current field value when the key is absent or maps to null,
        // then write the result back. For an empty map every field is rewritten with its own
        // value, so the returned object is unchanged.
        Map map = (Map)o;
        Object o4 = map.get("adBreakHeading");
        if (o4 != null) {
            // toString also covers non-text leaves: a stored number 42 arrives as a Long and
            // becomes "42", and a stored true becomes "true".
            adBreakHeading = o4.toString();
        } else {
            adBreakHeading = null;
        }
        if (adBreakHeading == null) {
            // Reading back the current value makes the following setter leave a missing key's
            // field as it was instead of clearing it to null.
            adBreakHeading = getStrings().getAdBreakHeading();
        }
        settingsStrings.setAdBreakHeading(adBreakHeading);

        String adBreakMessage;
        Object o5 = ((Map)o).get("adBreakMessage");
        if (o5 != null) {
            adBreakMessage = o5.toString();
        } else {
            adBreakMessage = null;
        }
        if (adBreakMessage == null) {
            adBreakMessage = getStrings().getAdBreakMessage();
        }
        // Writes through getStrings rather than the local; both refer to the cached lazy value, so
        // the target is the same object.
        getStrings().setAdBreakMessage(adBreakMessage);

        String batteryHeading;
        // A key holding a nested object yields the map's toString text, for example {a=1}, which
        // is stored verbatim; nothing beyond the null check is validated.
        Object o6 = ((Map)o).get("batteryHeading");
        if (o6 != null) {
            batteryHeading = o6.toString();
        } else {
            batteryHeading = null;
        }
        if (batteryHeading == null) {
            batteryHeading = getStrings().getBatteryHeading();
        }
        getStrings().setBatteryHeading(batteryHeading);

        String batteryMessage1;
        // batteryMessage1 and batteryMessage2 are read independently, so supplying only one of
        // them leaves the other as it was.
        Object o7 = ((Map)o).get("batteryMessage1");
        if (o7 != null) {
            batteryMessage1 = o7.toString();
        } else {
            batteryMessage1 = null;
        }
        if (batteryMessage1 == null) {
            batteryMessage1 = getStrings().getBatteryMessage1();
        }
        getStrings().setBatteryMessage1(batteryMessage1);

        String batteryMessage2;
        Object o8 = ((Map)o).get("batteryMessage2");
        if (o8 != null) {
            batteryMessage2 = o8.toString();
        } else {
            batteryMessage2 = null;
        }
        if (batteryMessage2 == null) {
            batteryMessage2 = getStrings().getBatteryMessage2();
        }
        getStrings().setBatteryMessage2(batteryMessage2);

        String aboutMessage;
        // Keys are matched exactly, case included, so a node named AboutMessage would be ignored
        // and the current text kept.
        Object o9 = ((Map)o).get("aboutMessage");
        if (o9 != null) {
            aboutMessage = o9.toString();
        } else {
            aboutMessage = null;
        }
        if (aboutMessage == null) {
            aboutMessage = getStrings().getAboutMessage();
        }
        getStrings().setAboutMessage(aboutMessage);


        String downloadInitiatedMessage;
        // The three download messages are separate keys, and each can be overridden without the
        // others.
        Object o10 = ((Map)o).get("downloadInitiatedMessage");
        if (o10 != null) {
            downloadInitiatedMessage = o10.toString();
        } else {
            downloadInitiatedMessage = null;
        }
        if (downloadInitiatedMessage == null) {
            downloadInitiatedMessage = getStrings().getDownloadInitiatedMessage();
        }
        getStrings().setDownloadInitiatedMessage(downloadInitiatedMessage);

        String downloadSuccessMessage;
        Object o11 = ((Map)o).get("downloadSuccessMessage");
        if (o11 != null) {
            downloadSuccessMessage = o11.toString();
        } else {
            downloadSuccessMessage = null;
        }
        if (downloadSuccessMessage == null) {
            downloadSuccessMessage = getStrings().getDownloadSuccessMessage();
        }
        getStrings().setDownloadSuccessMessage(downloadSuccessMessage);

        String downloadErrorMessage;
        Object o12 = ((Map)o).get("downloadErrorMessage");
        if (o12 != null) {
            downloadErrorMessage = o12.toString();
        } else {
            downloadErrorMessage = null;
        }
        if (downloadErrorMessage == null) {
            downloadErrorMessage = getStrings().getDownloadErrorMessage();
        }
        getStrings().setDownloadErrorMessage(downloadErrorMessage);

        String headingShareUsing;
        // Same merge as above: a present value wins, an absent one keeps the existing heading.
        Object o13 = ((Map)o).get("headingShareUsing");
        if (o13 != null) {
            headingShareUsing = o13.toString();
        } else {
            headingShareUsing = null;
        }
        if (headingShareUsing == null) {
            headingShareUsing = getStrings().getHeadingShareUsing();
        }
        getStrings().setHeadingShareUsing(headingShareUsing);

        String premium1Text;
        // premium1Text to premium4Text are four distinct keys, not an indexed list; a Firebase
        // array stored under one of them would become the List's toString text, such as [a, b].
        Object o14 = ((Map)o).get("premium1Text");
        if (o14 != null) {
            premium1Text = o14.toString();
        } else {
            premium1Text = null;
        }
        if (premium1Text == null) {
            premium1Text = getStrings().getPremium1Text();
        }
        getStrings().setPremium1Text(premium1Text);

        String premium2Text;
        Object o15 = ((Map) o).get("premium2Text");
        if(o15 != null) {
            premium2Text = o15.toString();
        }
        else {
            premium2Text = null;
        }
        if (premium2Text == null) {
            premium2Text = getStrings().getPremium2Text();
        }
        getStrings().setPremium2Text(premium2Text);

        String premium3Text;
        // Like the other premium keys, a missing premium3Text keeps what the instance already had,
        // so partial updates of the four texts are possible.
        Object o16 = ((Map) o).get("premium3Text");
        if(o16 != null) {
            premium3Text = o16.toString();
        }
        else {
            premium3Text = null;
        }
        if (premium3Text == null) {
            premium3Text = getStrings().getPremium3Text();
        }
        getStrings().setPremium3Text(premium3Text);

        String premium4Text;
        Object o17 = ((Map) o).get("premium4Text");
        if(o17 != null) {
            premium4Text = o17.toString();
        }
        else {
            premium4Text = null;
        }
        if (premium4Text == null) {
            premium4Text = getStrings().getPremium4Text();
        }
        getStrings().setPremium4Text(premium4Text);

        String buttonGotIt;
        // Button labels follow the same merge; a Boolean false stored under a button key would
        // show up as the label "false".
        Object o18 = ((Map) o).get("buttonGotIt");
        if(o18 != null) {
            buttonGotIt = o18.toString();
        }
        else {
            buttonGotIt = null;
        }
        if (buttonGotIt == null) {
            buttonGotIt = getStrings().getButtonGotIt();
        }
        getStrings().setButtonGotIt(buttonGotIt);

        String buttonMore;
        Object o19 = ((Map) o).get("buttonMore");
        if(o19 != null) {
            buttonMore = o19.toString();
        }
        else {
            buttonMore = null;
        }
        if (buttonMore == null) {
            buttonMore = getStrings().getButtonMore();
        }
        getStrings().setButtonMore(buttonMore);

        String buttonBuy;
        Object o20 = ((Map) o).get("buttonBuy");
        if(o20 != null) {
            buttonBuy = o20.toString();
        }
        else {
            buttonBuy = null;
        }
        if (buttonBuy == null) {
            buttonBuy = getStrings().getButtonBuy();
        }
        getStrings().setButtonBuy(buttonBuy);

        String buttonOk;
        // Each button key is independent; overriding buttonOk does not affect buttonWatch or
        // buttonUpgrade below.
        Object o21 = ((Map) o).get("buttonOk");
        if(o21 != null) {
            buttonOk = o21.toString();
        }
        else {
            buttonOk = null;
        }
        if (buttonOk == null) {
            buttonOk = getStrings().getButtonOk();
        }
        getStrings().setButtonOk(buttonOk);

        String buttonWatch;
        Object o22 = ((Map) o).get("buttonWatch");
        if(o22 != null) {
            buttonWatch = o22.toString();
        }
        else {
            buttonWatch = null;
        }
        if (buttonWatch == null) {
            buttonWatch = getStrings().getButtonWatch();
        }
        getStrings().setButtonWatch(buttonWatch);

        String buttonUpgrade;
        Object o23 = ((Map) o).get("buttonUpgrade");
        if(o23 != null) {
            buttonUpgrade = o23.toString();
        }
        else {
            buttonUpgrade = null;
        }
        if (buttonUpgrade == null) {
            buttonUpgrade = getStrings().getButtonUpgrade();
        }
        getStrings().setButtonUpgrade(buttonUpgrade);

        String textInfo;
        // textInfo is read like the rest; no trimming or other normalisation is applied to the
        // text.
        Object o24 = ((Map) o).get("textInfo");
        if(o24 != null) {
            textInfo = o24.toString();
        }
        else {
            textInfo = null;
        }
        if (textInfo == null) {
            textInfo = getStrings().getTextInfo();
        }
        getStrings().setTextInfo(textInfo);

        String textDay;
        // Singular and plural unit words are separate fields and the mapper does no pluralisation,
        // so textDay and textDays each need their own remote value to change.
        Object o25 = ((Map) o).get("textDay");
        if(o25 != null) {
            textDay = o25.toString();
        }
        else {
            textDay = null;
        }
        if (textDay == null) {
            textDay = getStrings().getTextDay();
        }
        getStrings().setTextDay(textDay);

        String textDays;
        Object o26 = ((Map) o).get("textDays");
        if(o26 != null) {
            textDays = o26.toString();
        }
        else {
            textDays = null;
        }
        if (textDays == null) {
            textDays = getStrings().getTextDays();
        }
        getStrings().setTextDays(textDays);

        String textHour;
        // Hour words mirror the day words: textHour and textHours fall back separately.
        Object o27 = ((Map) o).get("textHour");
        if(o27 != null) {
            textHour = o27.toString();
        }
        else {
            textHour = null;
        }
        if (textHour == null) {
            textHour = getStrings().getTextHour();
        }
        getStrings().setTextHour(textHour);

        String textHours;
        Object o28 = ((Map) o).get("textHours");
        if(o28 != null) {
            textHours = o28.toString();
        }
        else {
            textHours = null;
        }
        if (textHours == null) {
            textHours = getStrings().getTextHours();
        }
        getStrings().setTextHours(textHours);

        String textMinute;
        // Minute words mirror the day and hour words, each falling back on its own.
        Object o29 = ((Map) o).get("textMinute");
        if(o29 != null) {
            textMinute = o29.toString();
        }
        else {
            textMinute = null;
        }
        if (textMinute == null) {
            textMinute = getStrings().getTextMinute();
        }
        getStrings().setTextMinute(textMinute);

        String textMinutes;
        Object o30 = ((Map) o).get("textMinutes");
        if(o30 != null) {
            textMinutes = o30.toString();
        }
        else {
            textMinutes = null;
        }
        if (textMinutes == null) {
            textMinutes = getStrings().getTextMinutes();
        }
        getStrings().setTextMinutes(textMinutes);

        String textNextVideo;
        // A null stored under textNextVideo is treated like a missing key, keeping the current
        // text.
        Object o31 = ((Map) o).get("textNextVideo");
        if(o31 != null) {
            textNextVideo = o31.toString();
        }
        else {
            textNextVideo = null;
        }
        if (textNextVideo == null) {
            textNextVideo = getStrings().getTextNextVideo();
        }
        getStrings().setTextNextVideo(textNextVideo);

        String deleteVideoHeading;
        // The delete-video heading and message are separate keys; either can be changed alone.
        Object o32 = ((Map) o).get("deleteVideoHeading");
        if(o32 != null) {
            deleteVideoHeading = o32.toString();
        }
        else {
            deleteVideoHeading = null;
        }
        if (deleteVideoHeading == null) {
            deleteVideoHeading = getStrings().getDeleteVideoHeading();
        }
        getStrings().setDeleteVideoHeading(deleteVideoHeading);

        String deleteVideoMessage;
        Object o33 = ((Map) o).get("deleteVideoMessage");
        if(o33 != null) {
            deleteVideoMessage = o33.toString();
        }
        else {
            deleteVideoMessage = null;
        }
        if (deleteVideoMessage == null) {
            deleteVideoMessage = getStrings().getDeleteVideoMessage();
        }
        getStrings().setDeleteVideoMessage(deleteVideoMessage);

        String speedHeading;
        // The speed heading and message merge independently of each other.
        Object o34 = ((Map) o).get("speedHeading");
        if(o34 != null) {
            speedHeading = o34.toString();
        }
        else {
            speedHeading = null;
        }
        if (speedHeading == null) {
            speedHeading = getStrings().getSpeedHeading();
        }
        getStrings().setSpeedHeading(speedHeading);

        String speedMessage;
        Object o35 = ((Map) o).get("speedMessage");
        if(o35 != null) {
            speedMessage = o35.toString();
        }
        else {
            speedMessage = null;
        }
        if (speedMessage == null) {
            speedMessage = getStrings().getSpeedMessage();
        }
        getStrings().setSpeedMessage(speedMessage);

        String alternateViewHeading;
        // The alternate-view heading and message merge independently of each other.
        Object o36 = ((Map) o).get("alternateViewHeading");
        if(o36 != null) {
            alternateViewHeading = o36.toString();
        }
        else {
            alternateViewHeading = null;
        }
        if (alternateViewHeading == null) {
            alternateViewHeading = getStrings().getAlternateViewHeading();
        }
        getStrings().setAlternateViewHeading(alternateViewHeading);

        String alternateViewMessage;
        Object o37 = ((Map) o).get("alternateViewMessage");
        if(o37 != null) {
            alternateViewMessage = o37.toString();
        }
        else {
            alternateViewMessage = null;
        }
        if (alternateViewMessage == null) {
            alternateViewMessage = getStrings().getAlternateViewMessage();
        }
        getStrings().setAlternateViewMessage(alternateViewMessage);

        String headingQuality;
        // Quality headings, the general one plus high and standard, are three separate keys.
        Object o38 = ((Map) o).get("headingQuality");
        if(o38 != null) {
            headingQuality = o38.toString();
        }
        else {
            headingQuality = null;
        }
        if (headingQuality == null) {
            headingQuality = getStrings().getHeadingQuality();
        }
        getStrings().setHeadingQuality(headingQuality);

        String headingQualityHigh;
        Object o39 = ((Map) o).get("headingQualityHigh");
        if(o39 != null) {
            headingQualityHigh = o39.toString();
        }
        else {
            headingQualityHigh = null;
        }
        if (headingQualityHigh == null) {
            headingQualityHigh = getStrings().getHeadingQualityHigh();
        }
        getStrings().setHeadingQualityHigh(headingQualityHigh);

        String headingQualityStandard;
        Object o40 = ((Map) o).get("headingQualityStandard");
        if(o40 != null) {
            headingQualityStandard = o40.toString();
        }
        else {
            headingQualityStandard = null;
        }
        if (headingQualityStandard == null) {
            headingQualityStandard = getStrings().getHeadingQualityStandard();
        }
        getStrings().setHeadingQualityStandard(headingQualityStandard);

        String headingResolution;
        // Resolution headings cover the general heading and four levels, each read from its own
        // key.
        Object o41 = ((Map) o).get("headingResolution");
        if(o41 != null) {
            headingResolution = o41.toString();
        }
        else {
            headingResolution = null;
        }
        if (headingResolution == null) {
            headingResolution = getStrings().getHeadingResolution();
        }
        getStrings().setHeadingResolution(headingResolution);

        String headingRsln2k;
        // The key is spelled headingRsln2k with a lower-case k; because lookup is case-sensitive,
        // a node named headingRsln2K would fall back to the current text.
        Object o42 = ((Map) o).get("headingRsln2k");
        if(o42 != null) {
            headingRsln2k = o42.toString();
        }
        else {
            headingRsln2k = null;
        }
        if (headingRsln2k == null) {
            headingRsln2k = getStrings().getHeadingRsln2k();
        }
        getStrings().setHeadingRsln2k(headingRsln2k);

        String headingRslnFullHD;
        Object o43 = ((Map) o).get("headingRslnFullHD");
        if(o43 != null) {
            headingRslnFullHD = o43.toString();
        }
        else {
            headingRslnFullHD = null;
        }
        if (headingRslnFullHD == null) {
            headingRslnFullHD = getStrings().getHeadingRslnFullHD();
        }
        getStrings().setHeadingRslnFullHD(headingRslnFullHD);

        String headingRslnHigh;
        Object o44 = ((Map) o).get("headingRslnHigh");
        if(o44 != null) {
            headingRslnHigh = o44.toString();
        }
        else {
            headingRslnHigh = null;
        }
        if (headingRslnHigh == null) {
            headingRslnHigh = getStrings().getHeadingRslnHigh();
        }
        getStrings().setHeadingRslnHigh(headingRslnHigh);

        String headingRslnStandard;
        Object o45 = ((Map) o).get("headingRslnStandard");
        if(o45 != null) {
            headingRslnStandard = o45.toString();
        }
        else {
            headingRslnStandard = null;
        }
        if (headingRslnStandard == null) {
            headingRslnStandard = getStrings().getHeadingRslnStandard();
        }
        getStrings().setHeadingRslnStandard(headingRslnStandard);

        String headingVideoSettingInfo;
        // headingVideoSettingInfo pairs with textVideoSettingInfo at the end; the two are read
        // from separate keys.
        Object o46 = ((Map) o).get("headingVideoSettingInfo");
        if(o46 != null) {
            headingVideoSettingInfo = o46.toString();
        }
        else {
            headingVideoSettingInfo = null;
        }
        if (headingVideoSettingInfo == null) {
            headingVideoSettingInfo = getStrings().getHeadingVideoSettingInfo();
        }
        getStrings().setHeadingVideoSettingInfo(headingVideoSettingInfo);

        String menuAbout;
        // Menu keys in the snapshot use snake_case, such as menu_about, while the setters are
        // camelCase; only the snake_case spelling is read, so a node named menuAbout would be
        // ignored.
        Object o47 = ((Map) o).get("menu_about");
        if(o47 != null) {
            menuAbout = o47.toString();
        }
        else {
            menuAbout = null;
        }
        if (menuAbout == null) {
            menuAbout = getStrings().getMenuAbout();
        }
        getStrings().setMenuAbout(menuAbout);

        String menuBattery;
        Object o48 = ((Map) o).get("menu_battery");
        if(o48 != null) {
            menuBattery = o48.toString();
        }
        else {
            menuBattery = null;
        }
        if (menuBattery == null) {
            menuBattery = getStrings().getMenuBattery();
        }
        getStrings().setMenuBattery(menuBattery);

        String menuMore;
        Object o49 = ((Map) o).get("menu_more");
        if(o49 != null) {
            menuMore = o49.toString();
        }
        else {
            menuMore = null;
        }
        if (menuMore == null) {
            menuMore = getStrings().getMenuMore();
        }
        getStrings().setMenuMore(menuMore);

        String menuPremium;
        // Same snake_case key form applies to every menu entry from here through menu_widget.
        Object o50 = ((Map) o).get("menu_premium");
        if(o50 != null) {
            menuPremium = o50.toString();
        }
        else {
            menuPremium = null;
        }
        if (menuPremium == null) {
            menuPremium = getStrings().getMenuPremium();
        }
        getStrings().setMenuPremium(menuPremium);

        String menuRate;
        Object o51 = ((Map) o).get("menu_rate");
        if(o51 != null) {
            menuRate = o51.toString();
        }
        else {
            menuRate = null;
        }
        if (menuRate == null) {
            menuRate = getStrings().getMenuRate();
        }
        getStrings().setMenuRate(menuRate);

        String menuSettings;
        Object o52 = ((Map) o).get("menu_settings");
        if(o52 != null) {
            menuSettings = o52.toString();
        }
        else {
            menuSettings = null;
        }
        if (menuSettings == null) {
            menuSettings = getStrings().getMenuSettings();
        }
        getStrings().setMenuSettings(menuSettings);

        String menuShare;
        // menu_share and menu_shuffle are distinct keys despite the shared prefix; the map lookup
        // is exact.
        Object o53 = ((Map) o).get("menu_share");
        if(o53 != null) {
            menuShare = o53.toString();
        }
        else {
            menuShare = null;
        }
        if (menuShare == null) {
            menuShare = getStrings().getMenuShare();
        }
        getStrings().setMenuShare(menuShare);

        String menuShuffle;
        Object o54 = ((Map) o).get("menu_shuffle");
        if(o54 != null) {
            menuShuffle = o54.toString();
        }
        else {
            menuShuffle = null;
        }
        if (menuShuffle == null) {
            menuShuffle = getStrings().getMenuShuffle();
        }
        getStrings().setMenuShuffle(menuShuffle);

        String menuWidget;
        Object o55 = ((Map) o).get("menu_widget");
        if(o55 != null) {
            menuWidget = o55.toString();
        }
        else {
            menuWidget = null;
        }
        if (menuWidget == null) {
            menuWidget = getStrings().getMenuWidget();
        }
        getStrings().setMenuWidget(menuWidget);

        String shuffleActivatedMessage;
        // Shuffle activated, deactivated and requirement messages are three independent keys.
        Object o56 = ((Map) o).get("shuffleActivatedMessage");
        if(o56 != null) {
            shuffleActivatedMessage = o56.toString();
        }
        else {
            shuffleActivatedMessage = null;
        }
        if (shuffleActivatedMessage == null) {
            shuffleActivatedMessage = getStrings().getShuffleActivatedMessage();
        }
        getStrings().setShuffleActivatedMessage(shuffleActivatedMessage);

        String shuffleDeactivatedMessage;
        Object o57 = ((Map) o).get("shuffleDeactivatedMessage");
        if(o57 != null) {
            shuffleDeactivatedMessage = o57.toString();
        }
        else {
            shuffleDeactivatedMessage = null;
        }
        if (shuffleDeactivatedMessage == null) {
            shuffleDeactivatedMessage = getStrings().getShuffleDeactivatedMessage();
        }
        getStrings().setShuffleDeactivatedMessage(shuffleDeactivatedMessage);

        String shuffleRequirementMessage;
        Object o58 = ((Map) o).get("shuffleRequirementMessage");
        if(o58 != null) {
            shuffleRequirementMessage = o58.toString();
        }
        else {
            shuffleRequirementMessage = null;
        }
        if (shuffleRequirementMessage == null) {
            shuffleRequirementMessage = getStrings().getShuffleRequirementMessage();
        }
        getStrings().setShuffleRequirementMessage(shuffleRequirementMessage);

        String widgetRequirementMessage;
        // widgetRequirementMessage falls back to the current text like every other key.
        Object o59 = ((Map) o).get("widgetRequirementMessage");
        if(o59 != null) {
            widgetRequirementMessage = o59.toString();
        }
        else {
            widgetRequirementMessage = null;
        }
        if (widgetRequirementMessage == null) {
            widgetRequirementMessage = getStrings().getWidgetRequirementMessage();
        }
        getStrings().setWidgetRequirementMessage(widgetRequirementMessage);

        String upgradeHeading;
        // The upgrade heading and message merge independently of each other.
        Object o60 = ((Map) o).get("upgradeHeading");
        if(o60 != null) {
            upgradeHeading = o60.toString();
        }
        else {
            upgradeHeading = null;
        }
        if (upgradeHeading == null) {
            upgradeHeading = getStrings().getUpgradeHeading();
        }
        getStrings().setUpgradeHeading(upgradeHeading);

        String upgradeMessage;
        Object o61 = ((Map) o).get("upgradeMessage");
        if(o61 != null) {
            upgradeMessage = o61.toString();
        }
        else {
            upgradeMessage = null;
        }
        if (upgradeMessage == null) {
            upgradeMessage = getStrings().getUpgradeMessage();
        }
        getStrings().setUpgradeMessage(upgradeMessage);

        String msgShuffleSettingSaved;
        // Saved-confirmation messages for shuffle and video settings are separate keys.
        Object o62 = ((Map) o).get("msgShuffleSettingSaved");
        if(o62 != null) {
            msgShuffleSettingSaved = o62.toString();
        }
        else {
            msgShuffleSettingSaved = null;
        }
        if (msgShuffleSettingSaved == null) {
            msgShuffleSettingSaved = getStrings().getMsgShuffleSettingSaved();
        }
        getStrings().setMsgShuffleSettingSaved(msgShuffleSettingSaved);

        String msgVideoSettingSaved;
        Object o63 = ((Map) o).get("msgVideoSettingSaved");
        if(o63 != null) {
            msgVideoSettingSaved = o63.toString();
        }
        else {
            msgVideoSettingSaved = null;
        }
        if (msgVideoSettingSaved == null) {
            msgVideoSettingSaved = getStrings().getMsgVideoSettingSaved();
        }
        getStrings().setMsgVideoSettingSaved(msgVideoSettingSaved);

        String textQualityHigh;
        // The quality texts here are separate fields from the quality headings read earlier, so
        // each needs its own key.
        Object o64 = ((Map) o).get("textQualityHigh");
        if(o64 != null) {
            textQualityHigh = o64.toString();
        }
        else {
            textQualityHigh = null;
        }
        if (textQualityHigh == null) {
            textQualityHigh = getStrings().getTextQualityHigh();
        }
        getStrings().setTextQualityHigh(textQualityHigh);

        String textQualityStandard;
        Object o65 = ((Map) o).get("textQualityStandard");
        if(o65 != null) {
            textQualityStandard = o65.toString();
        }
        else {
            textQualityStandard = null;
        }
        if (textQualityStandard == null) {
            textQualityStandard = getStrings().getTextQualityStandard();
        }
        getStrings().setTextQualityStandard(textQualityStandard);

        String textRslnPixel;
        // Stored as text even when the database holds a number; for example, a Long 1080 becomes
        // "1080".
        Object o66 = ((Map) o).get("textRslnPixel");
        if(o66 != null) {
            textRslnPixel = o66.toString();
        }
        else {
            textRslnPixel = null;
        }
        if (textRslnPixel == null) {
            textRslnPixel = getStrings().getTextRslnPixel();
        }
        getStrings().setTextRslnPixel(textRslnPixel);

        String textVideoSettingInfo;
        // Last key handled; any key in the snapshot not listed above is ignored and leaves no
        // trace on the instance.
        Object o67 = ((Map) o).get("textVideoSettingInfo");
        if(o67 != null) {
            textVideoSettingInfo = o67.toString();
        }
        else {
            textVideoSettingInfo = null;
        }
        if (textVideoSettingInfo == null) {
            textVideoSettingInfo = getStrings().getTextVideoSettingInfo();
        }
        getStrings().setTextVideoSettingInfo(textVideoSettingInfo);

        // Returns the cached instance itself, already mutated in place, which is the same object
        // getStrings hands to other callers.
        return (strings.getValue());
    }

    /**
     * The first call runs KoinLazyLoader.invoke to fetch the instance from Koin's root scope;
     * later calls return the cached value without touching the container.
     */
    public final SettingsStrings getStrings() {
        return (strings.getValue());
    }

    @Override
    public Koin getKoin() {
        // KoinLazyLoader calls this to reach the container, so the global Koin context has to be
        // started before the strings are first read.
        return GlobalContext.get();
    }
}

/*
 * Holds the UI texts as one mutable String field per text, each with a getter that returns the
 * field and a setter that overwrites it, so a field and its accessors always share one value.
 * Field initializers set the English defaults when an instance is built, and nothing resets a text
 * once a setter has run. No setter checks its argument: null or an empty text is stored as given,
 * and readers then see exactly that. Several defaults repeat across fields, yet every field is set
 * on its own, so changing one leaves the others untouched.
 */
package app.model;

/**
 * The display strings shared by every screen. One instance lives in the app (Koin); StringsMapper
 * writes the remote texts of the device language into it in place. Each property starts with an
 * English text so screens show words before the remote texts arrive. Public fields serve the Java
 * readers, the getters and setters StringsMapper and Kotlin.
 */
public final class SettingsStrings {

    /**
     * Heading of the ad prompt; its message below names both choices, a short video or premium.
     */
    public String adBreakHeading = "Keep downloading for free";
    /**
     * Each getter returns the field as it stands now, and each setter replaces it outright; this
     * pair and all the pairs below work alike.
     */
    public String getAdBreakHeading() { return adBreakHeading; }
    public void setAdBreakHeading(String value) { adBreakHeading = value; }

    public String adBreakMessage = "Watch a short video to download this wallpaper, or go premium for downloads without ads.";
    public String getAdBreakMessage() { return adBreakMessage; }
    public void setAdBreakMessage(String value) { adBreakMessage = value; }

    /**
     * Same default as menuBattery, but a separate field, so a new heading here does not rename the
     * menu entry.
     */
    public String batteryHeading = "Battery tips";
    public String getBatteryHeading() { return batteryHeading; }
    public void setBatteryHeading(String value) { batteryHeading = value; }

    /**
     * The battery tip comes as two texts, batteryMessage1 and batteryMessage2, and each is
     * replaced on its own.
     */
    public String batteryMessage1 = "A live wallpaper plays video on your home screen, which uses some battery.";
    public String getBatteryMessage1() { return batteryMessage1; }
    public void setBatteryMessage1(String value) { batteryMessage1 = value; }

    public String batteryMessage2 = "Choose a lower quality or resolution in Settings to save battery.";
    public String getBatteryMessage2() { return batteryMessage2; }
    public void setBatteryMessage2(String value) { batteryMessage2 = value; }

    public String aboutMessage = "Live video wallpapers for your home screen.";
    public String getAboutMessage() { return aboutMessage; }
    public void setAboutMessage(String value) { aboutMessage = value; }

    /**
     * The three download texts cover the start, the completion and the failure of a download.
     */
    public String downloadInitiatedMessage = "Download started";
    public String getDownloadInitiatedMessage() { return downloadInitiatedMessage; }
    public void setDownloadInitiatedMessage(String value) { downloadInitiatedMessage = value; }

    public String downloadSuccessMessage = "Download complete";
    public String getDownloadSuccessMessage() { return downloadSuccessMessage; }
    public void setDownloadSuccessMessage(String value) { downloadSuccessMessage = value; }

    public String downloadErrorMessage = "Download failed. Please try again.";
    public String getDownloadErrorMessage() { return downloadErrorMessage; }
    public void setDownloadErrorMessage(String value) { downloadErrorMessage = value; }

    public String headingShareUsing = "Share using";
    public String getHeadingShareUsing() { return headingShareUsing; }
    public void setHeadingShareUsing(String value) { headingShareUsing = value; }

    /**
     * premium1Text to premium4Text are four numbered texts with no collection behind them, so a
     * fifth point needs its own field, getter and setter.
     */
    public String premium1Text = "Go premium to get the most out of your wallpapers.";
    public String getPremium1Text() { return premium1Text; }
    public void setPremium1Text(String value) { premium1Text = value; }

    public String premium2Text = "Download as many wallpapers as you like, without ads.";
    public String getPremium2Text() { return premium2Text; }
    public void setPremium2Text(String value) { premium2Text = value; }

    public String premium3Text = "Shuffle your downloaded wallpapers automatically.";
    public String getPremium3Text() { return premium3Text; }
    public void setPremium3Text(String value) { premium3Text = value; }

    public String premium4Text = "Unlock every video and its alternate cuts.";
    public String getPremium4Text() { return premium4Text; }
    public void setPremium4Text(String value) { premium4Text = value; }

    /**
     * Button labels, each one or two short words.
     */
    public String buttonGotIt = "Got it";
    public String getButtonGotIt() { return buttonGotIt; }
    public void setButtonGotIt(String value) { buttonGotIt = value; }

    public String buttonMore = "More";
    public String getButtonMore() { return buttonMore; }
    public void setButtonMore(String value) { buttonMore = value; }

    public String buttonBuy = "Buy";
    public String getButtonBuy() { return buttonBuy; }
    public void setButtonBuy(String value) { buttonBuy = value; }

    public String buttonOk = "OK";
    public String getButtonOk() { return buttonOk; }
    public void setButtonOk(String value) { buttonOk = value; }

    public String buttonWatch = "Watch";
    public String getButtonWatch() { return buttonWatch; }
    public void setButtonWatch(String value) { buttonWatch = value; }

    public String buttonUpgrade = "Upgrade";
    public String getButtonUpgrade() { return buttonUpgrade; }
    public void setButtonUpgrade(String value) { buttonUpgrade = value; }

    public String textInfo = "Info";
    public String getTextInfo() { return textInfo; }
    public void setTextInfo(String value) { textInfo = value; }

    /**
     * Singular and plural forms come in pairs (day/days, hour/hours, minute/minutes); the class
     * holds no counting logic, so the caller picks the form.
     */
    public String textDay = "day";
    public String getTextDay() { return textDay; }
    public void setTextDay(String value) { textDay = value; }

    public String textDays = "days";
    public String getTextDays() { return textDays; }
    public void setTextDays(String value) { textDays = value; }

    public String textHour = "hour";
    public String getTextHour() { return textHour; }
    public void setTextHour(String value) { textHour = value; }

    public String textHours = "hours";
    public String getTextHours() { return textHours; }
    public void setTextHours(String value) { textHours = value; }

    public String textMinute = "minute";
    public String getTextMinute() { return textMinute; }
    public void setTextMinute(String value) { textMinute = value; }

    public String textMinutes = "minutes";
    public String getTextMinutes() { return textMinutes; }
    public void setTextMinutes(String value) { textMinutes = value; }

    public String textNextVideo = "Next video";
    public String getTextNextVideo() { return textNextVideo; }
    public void setTextNextVideo(String value) { textNextVideo = value; }

    /**
     * Heading of the delete prompt; its message says the video can be downloaded again.
     */
    public String deleteVideoHeading = "Delete video";
    public String getDeleteVideoHeading() { return deleteVideoHeading; }
    public void setDeleteVideoHeading(String value) { deleteVideoHeading = value; }

    public String deleteVideoMessage = "The downloaded file is removed from this device. You can download it again at any time.";
    public String getDeleteVideoMessage() { return deleteVideoMessage; }
    public void setDeleteVideoMessage(String value) { deleteVideoMessage = value; }

    /**
     * speedHeading and speedMessage, like the other heading and message pairs here, are separate
     * fields that may change independently.
     */
    public String speedHeading = "Playback speed";
    public String getSpeedHeading() { return speedHeading; }
    public void setSpeedHeading(String value) { speedHeading = value; }

    public String speedMessage = "Use the slider to set how fast the wallpaper plays.";
    public String getSpeedMessage() { return speedMessage; }
    public void setSpeedMessage(String value) { speedMessage = value; }

    public String alternateViewHeading = "Alternate cuts";
    public String getAlternateViewHeading() { return alternateViewHeading; }
    public void setAlternateViewHeading(String value) { alternateViewHeading = value; }

    public String alternateViewMessage = "Switch between the different cuts of this video.";
    public String getAlternateViewMessage() { return alternateViewMessage; }
    public void setAlternateViewMessage(String value) { alternateViewMessage = value; }

    /**
     * headingQuality names the setting; headingQualityHigh and headingQualityStandard label its
     * two choices, and textQualityHigh and textQualityStandard further down describe them.
     */
    public String headingQuality = "Video quality";
    public String getHeadingQuality() { return headingQuality; }
    public void setHeadingQuality(String value) { headingQuality = value; }

    public String headingQualityHigh = "High";
    public String getHeadingQualityHigh() { return headingQualityHigh; }
    public void setHeadingQualityHigh(String value) { headingQualityHigh = value; }

    /**
     * Same default as headingRslnStandard; the two are set separately.
     */
    public String headingQualityStandard = "Standard";
    public String getHeadingQualityStandard() { return headingQualityStandard; }
    public void setHeadingQualityStandard(String value) { headingQualityStandard = value; }

    /**
     * The resolution heading comes with four labels, from 2K down to Standard; textRslnPixel
     * further down holds the unit word.
     */
    public String headingResolution = "Video resolution";
    public String getHeadingResolution() { return headingResolution; }
    public void setHeadingResolution(String value) { headingResolution = value; }

    /**
     * The labels are plain text; no resolution number is stored with them.
     */
    public String headingRsln2k = "2K";
    public String getHeadingRsln2k() { return headingRsln2k; }
    public void setHeadingRsln2k(String value) { headingRsln2k = value; }

    public String headingRslnFullHD = "Full HD";
    public String getHeadingRslnFullHD() { return headingRslnFullHD; }
    public void setHeadingRslnFullHD(String value) { headingRslnFullHD = value; }

    public String headingRslnHigh = "HD";
    public String getHeadingRslnHigh() { return headingRslnHigh; }
    public void setHeadingRslnHigh(String value) { headingRslnHigh = value; }

    public String headingRslnStandard = "Standard";
    public String getHeadingRslnStandard() { return headingRslnStandard; }
    public void setHeadingRslnStandard(String value) { headingRslnStandard = value; }

    /**
     * Heading of the video settings info; its text is textVideoSettingInfo at the end.
     */
    public String headingVideoSettingInfo = "Video settings";
    public String getHeadingVideoSettingInfo() { return headingVideoSettingInfo; }
    public void setHeadingVideoSettingInfo(String value) { headingVideoSettingInfo = value; }

    /**
     * Menu entry labels; menuBattery repeats the default of batteryHeading.
     */
    public String menuAbout = "About";
    public String getMenuAbout() { return menuAbout; }
    public void setMenuAbout(String value) { menuAbout = value; }

    public String menuBattery = "Battery tips";
    public String getMenuBattery() { return menuBattery; }
    public void setMenuBattery(String value) { menuBattery = value; }

    public String menuMore = "More apps";
    public String getMenuMore() { return menuMore; }
    public void setMenuMore(String value) { menuMore = value; }

    public String menuPremium = "Premium";
    public String getMenuPremium() { return menuPremium; }
    public void setMenuPremium(String value) { menuPremium = value; }

    public String menuRate = "Rate this app";
    public String getMenuRate() { return menuRate; }
    public void setMenuRate(String value) { menuRate = value; }

    public String menuSettings = "Settings";
    public String getMenuSettings() { return menuSettings; }
    public void setMenuSettings(String value) { menuSettings = value; }

    public String menuShare = "Share this app";
    public String getMenuShare() { return menuShare; }
    public void setMenuShare(String value) { menuShare = value; }

    public String menuShuffle = "Shuffle wallpapers";
    public String getMenuShuffle() { return menuShuffle; }
    public void setMenuShuffle(String value) { menuShuffle = value; }

    public String menuWidget = "Home screen widget";
    public String getMenuWidget() { return menuWidget; }
    public void setMenuWidget(String value) { menuWidget = value; }

    /**
     * Shuffle on and off confirmations, as a pair.
     */
    public String shuffleActivatedMessage = "Shuffle is on";
    public String getShuffleActivatedMessage() { return shuffleActivatedMessage; }
    public void setShuffleActivatedMessage(String value) { shuffleActivatedMessage = value; }

    public String shuffleDeactivatedMessage = "Shuffle is off";
    public String getShuffleDeactivatedMessage() { return shuffleDeactivatedMessage; }
    public void setShuffleDeactivatedMessage(String value) { shuffleDeactivatedMessage = value; }

    /**
     * Both requirement messages state a minimum of two videos. That number exists only in the
     * text, so a change of the rule needs both defaults updated too.
     */
    public String shuffleRequirementMessage = "Download at least two videos to shuffle them.";
    public String getShuffleRequirementMessage() { return shuffleRequirementMessage; }
    public void setShuffleRequirementMessage(String value) { shuffleRequirementMessage = value; }

    public String widgetRequirementMessage = "Download at least two videos to use the widget.";
    public String getWidgetRequirementMessage() { return widgetRequirementMessage; }
    public void setWidgetRequirementMessage(String value) { widgetRequirementMessage = value; }

    /**
     * upgradeMessage sums up in one text the points that premium1Text to premium4Text list one by
     * one; the two sets are independent fields.
     */
    public String upgradeHeading = "Go premium";
    public String getUpgradeHeading() { return upgradeHeading; }
    public void setUpgradeHeading(String value) { upgradeHeading = value; }

    public String upgradeMessage = "Unlimited downloads without ads, every video, shuffle and the home screen widget.";
    public String getUpgradeMessage() { return upgradeMessage; }
    public void setUpgradeMessage(String value) { upgradeMessage = value; }

    /**
     * Confirmation texts for saving the shuffle setting and the video settings.
     */
    public String msgShuffleSettingSaved = "Shuffle setting saved";
    public String getMsgShuffleSettingSaved() { return msgShuffleSettingSaved; }
    public void setMsgShuffleSettingSaved(String value) { msgShuffleSettingSaved = value; }

    public String msgVideoSettingSaved = "Video settings saved";
    public String getMsgVideoSettingSaved() { return msgVideoSettingSaved; }
    public void setMsgVideoSettingSaved(String value) { msgVideoSettingSaved = value; }

    /**
     * Descriptions of the two quality choices, pairing with headingQualityHigh and
     * headingQualityStandard.
     */
    public String textQualityHigh = "Sharper picture, larger download";
    public String getTextQualityHigh() { return textQualityHigh; }
    public void setTextQualityHigh(String value) { textQualityHigh = value; }

    public String textQualityStandard = "Smaller download, faster start";
    public String getTextQualityStandard() { return textQualityStandard; }
    public void setTextQualityStandard(String value) { textQualityStandard = value; }

    /**
     * Unit word for resolution values; the default is the plural "pixels".
     */
    public String textRslnPixel = "pixels";
    public String getTextRslnPixel() { return textRslnPixel; }
    public void setTextRslnPixel(String value) { textRslnPixel = value; }

    public String textVideoSettingInfo = "Higher quality and resolution look better but use more data and battery.";
    public String getTextVideoSettingInfo() { return textVideoSettingInfo; }
    public void setTextVideoSettingInfo(String value) { textVideoSettingInfo = value; }
}

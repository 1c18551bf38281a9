/*
 * Builds client-side Hessian proxies for the remote services of a lawyer application, with one
 * static getter per remote interface plus a few generic getters that take the interface class. A
 * static initializer composes the shared base URL from the lawyer.server system property, port
 * 9080 and the /Lawyer/ path. Each getter appends its own path segment to that base and hands the
 * class and URL to a new HessianProxyFactory. Nothing is cached: each call builds a fresh factory
 * and proxy, and apart from getDriveInterface no getter calls the server, so a non-null result
 * does not show the server is reachable. When the URL cannot be parsed, the getters catch
 * MalformedURLException and return null, some printing the stack trace first and some silently.
 */
package com.talvorix.lawyer;

import com.ralvelia.lawyeraccount.ui.findpassword.CalcInterface;

import com.caucho.hessian.client.HessianProxyFactory;
import com.talvorix.lawyer.client.all.CauseInterface;
import com.talvorix.lawyer.client.all.CausenatureInterface;
import com.ralvelia.lawyeraccount.hession.CityInterface;
import com.talvorix.lawyer.client.all.CourtGradeInterface;
import com.talvorix.lawyer.client.all.CourtInterface;
import com.talvorix.lawyer.client.all.IntegralDetailedInterface;
import com.talvorix.lawyer.client.all.IntegralInterface;
import com.talvorix.lawyer.client.all.MajorInterface;
import com.talvorix.lawyer.client.all.MenuInterface;
import com.talvorix.lawyer.client.all.NatureInterface;
import com.ralvelia.lawyeraccount.hession.OfficeInterface;
import com.talvorix.lawyer.client.all.PersonalDriveface;
import com.talvorix.lawyer.client.all.ProvinceInterface;
import com.talvorix.lawyer.client.all.RegionInterface;
import com.talvorix.lawyer.client.all.RoleInterface;
import com.talvorix.lawyer.client.all.RoleMenuInterface;
import com.talvorix.lawyer.client.all.RoleUserInterface;
import com.talvorix.lawyer.client.all.SegmentationInterface;
import com.talvorix.lawyer.client.all.SexInterface;
import com.talvorix.lawyer.client.all.VocationInterface;
import com.talvorix.lawyer.client.calc.LegalBasisInterface;
import com.talvorix.lawyer.client.court.InfoDocInterface;
import com.talvorix.lawyer.client.court.InfoTypeInterface;
import com.talvorix.lawyer.client.doc.DocUserInterface;
import com.talvorix.lawyer.client.doc.TemplateInterface;
import com.talvorix.lawyer.client.doc.TemplateSameInterface;
import com.talvorix.lawyer.client.doc.TemplateUserInterface;
import com.talvorix.lawyer.client.doc.TemplateUser_causesameInterface;
import com.talvorix.lawyer.client.doc.TemplateUser_sameInterface;
import com.talvorix.lawyer.client.doc.TypeInterface;
import com.talvorix.lawyer.client.doc.UserTemplate_userInterface;
import com.talvorix.lawyer.client.eg.ContributeFileInterface;
import com.talvorix.lawyer.client.eg.PrecedentCommentInterface;
import com.talvorix.lawyer.client.eg.PrecedentInfoInterface;
import com.talvorix.lawyer.client.eg.PrecedentInterface;
import com.talvorix.lawyer.client.eg.PrecedentItemInterface;
import com.talvorix.lawyer.client.eg.PrecedentKeysInterface;
import com.talvorix.lawyer.client.eg.PrecedentReplaceInterface;
import com.talvorix.lawyer.client.eg.PrecedentStorageInterface;
import com.talvorix.lawyer.client.eg.PrecedentTempkeyInterface;
import com.talvorix.lawyer.client.eg.PrecedentTemplateInterface;
import com.talvorix.lawyer.client.eg.TemplateItemInterface;
import com.talvorix.lawyer.client.enterprise.RulesSysInterface;
import com.talvorix.lawyer.client.enterprise.RulesTypeInterface;
import com.talvorix.lawyer.client.hand.CaseLawInterface;
import com.talvorix.lawyer.client.hand.CaseLawTypeInterface;
import com.talvorix.lawyer.client.hand.CaseNodeFileInterface;
import com.talvorix.lawyer.client.hand.CaseNodeInterface;
import com.talvorix.lawyer.client.help.AvgageInterface;
import com.talvorix.lawyer.client.help.CalculateIaInterface;
import com.talvorix.lawyer.client.help.CalculateInterface;
import com.talvorix.lawyer.client.help.DisabilityInterface;
import com.talvorix.lawyer.client.help.DisabilityMonthInterface;
import com.talvorix.lawyer.client.help.DisabilityPercentInterface;
import com.talvorix.lawyer.client.help.LiveInterface;
import com.talvorix.lawyer.client.help.MealsInterface;
import com.talvorix.lawyer.client.help.OperatorInterface;
import com.talvorix.lawyer.client.help.OpinionInterface;
import com.talvorix.lawyer.client.help.QuoteInterface;
import com.talvorix.lawyer.client.help.RelativesInterface;
import com.talvorix.lawyer.client.help.RprInterface;
import com.talvorix.lawyer.client.help.SalaryInterface;
import com.talvorix.lawyer.client.help.TrafficInterface;
import com.talvorix.lawyer.client.help.TravelInterface;
import com.talvorix.lawyer.client.help.ValuetypeInterface;
import com.talvorix.lawyer.client.help.ViabilityInterface;
import com.talvorix.lawyer.client.help.YearInterface;
import com.talvorix.lawyer.client.info.LawinfoInterface;
import com.talvorix.lawyer.client.info.LawitemInterface;
import com.talvorix.lawyer.client.info.LawtypeInterface;
import com.talvorix.lawyer.client.info.PublishInterface;
import com.talvorix.lawyer.client.info.StorageInterface;
import com.talvorix.lawyer.client.info.ValidityInterface;
import com.talvorix.lawyer.client.info.ValidityLevelInterface;
import com.talvorix.lawyer.client.law.CaseBorrowInterface;
import com.talvorix.lawyer.client.law.CaseBorrow_dossierInterface;
import com.talvorix.lawyer.client.law.CaseClosereasonInterface;
import com.talvorix.lawyer.client.law.CaseDescribeInterface;
import com.talvorix.lawyer.client.law.CaseDossierInterface;
import com.talvorix.lawyer.client.law.CaseDossier_remarksInterface;
import com.talvorix.lawyer.client.law.CaseFileInterface;
import com.talvorix.lawyer.client.law.CaseFinanceInterface;
import com.talvorix.lawyer.client.law.CaseInterface;
import com.talvorix.lawyer.client.law.CaseRecordInterface;
import com.talvorix.lawyer.client.law.CaseSaveInterface;
import com.talvorix.lawyer.client.law.DefaultDocInterface;
import com.talvorix.lawyer.client.law.DefaultDoc_promptInterface;
import com.talvorix.lawyer.client.law.DefaultDoc_prompt_sameInterface;
import com.talvorix.lawyer.client.law.DefaultDoc_relevance_promptInterface;
import com.talvorix.lawyer.client.law.DefaultLinkInterface;
import com.talvorix.lawyer.client.law.DefaultLink_moduleInterface;
import com.talvorix.lawyer.client.law.DefaultLink_module_userInterface;
import com.talvorix.lawyer.client.law.DefaultdocDefaultdoctemplateInterface;
import com.talvorix.lawyer.client.law.DocAttachInterface;
import com.talvorix.lawyer.client.law.DocHelpInterface;
import com.talvorix.lawyer.client.law.DocInterface;
import com.talvorix.lawyer.client.law.DocRelevance_promptInterface;
import com.talvorix.lawyer.client.law.DocRelevance_user_promptInterface;
import com.talvorix.lawyer.client.law.DocSameInterface;
import com.talvorix.lawyer.client.law.DocTemplateInterface;
import com.talvorix.lawyer.client.law.DocUser_promptInterface;
import com.talvorix.lawyer.client.law.DocUser_prompt_sameInterface;
import com.talvorix.lawyer.client.law.DocUser_relevance_promptInterface;
import com.talvorix.lawyer.client.law.DocumentCaseInterface;
import com.talvorix.lawyer.client.law.DocumentCommentInterface;
import com.talvorix.lawyer.client.law.DocumentFileInterface;
import com.talvorix.lawyer.client.law.DocumentInterface;
import com.talvorix.lawyer.client.law.HandlecasePlanInterface;
import com.talvorix.lawyer.client.law.HandlecasePlan_fileInterface;
import com.talvorix.lawyer.client.law.HelpAttachInterface;
import com.talvorix.lawyer.client.law.HelpInterface;
import com.talvorix.lawyer.client.law.LatencycaseClientInterface;
import com.talvorix.lawyer.client.law.LatencycaseInterface;
import com.talvorix.lawyer.client.law.LatencycaseRemarkInterface;
import com.talvorix.lawyer.client.law.LinkInterface;
import com.talvorix.lawyer.client.law.LinkModuleInterface;
import com.talvorix.lawyer.client.law.LitigantCustomerInterface;
import com.talvorix.lawyer.client.law.SchemeDefault_docInterface;
import com.talvorix.lawyer.client.law.SchemeInterface;
import com.talvorix.lawyer.client.law.UserCaseNumInterface;
import com.talvorix.lawyer.client.team.CaseTaskInterface;
import com.talvorix.lawyer.client.team.CaseTask_acceptuserInterface;
import com.talvorix.lawyer.client.team.CaseTask_feedbackInterface;
import com.talvorix.lawyer.client.team.CaseTask_fileInterface;
import com.talvorix.lawyer.client.team.CaseTask_recordInterface;
import com.talvorix.lawyer.client.team.CaseTask_record_fileInterface;
import com.talvorix.lawyer.client.team.DownloadMottoInterface;
import com.talvorix.lawyer.client.team.GroupHeadwayExplainInterface;
import com.talvorix.lawyer.client.team.GroupHeadwayFileInterface;
import com.talvorix.lawyer.client.team.GroupHeadwayInterface;
import com.talvorix.lawyer.client.team.GroupInterface;
import com.talvorix.lawyer.client.team.GroupMemberInterface;
import com.talvorix.lawyer.client.team.GroupRoleInterface;
import com.talvorix.lawyer.client.team.GroupTypeInterface;
import com.talvorix.lawyer.client.team.JoinApplyInterface;
import com.talvorix.lawyer.client.team.JoinAttachexplainInterface;
import com.talvorix.lawyer.client.team.JoinCommentInterface;
import com.talvorix.lawyer.client.team.JoinInfocategoryInterface;
import com.talvorix.lawyer.client.team.JoinPublishInterface;
import com.talvorix.lawyer.client.team.JoinServiceAreaInterface;
import com.talvorix.lawyer.client.team.JoinUser_majorInterface;
import com.talvorix.lawyer.client.team.NolawsuitInterface;
import com.talvorix.lawyer.client.team.NolawsuitPlanInterface;
import com.talvorix.lawyer.client.team.NolawsuitPlan_backreasonInterface;
import com.talvorix.lawyer.client.team.NolawsuitPlan_feedbackInterface;
import com.talvorix.lawyer.client.team.NolawsuitPlan_memberInterface;
import com.talvorix.lawyer.client.team.NolawsuitTaskInterface;
import com.talvorix.lawyer.client.team.NolawsuitTask_feedbackInterface;
import com.talvorix.lawyer.client.team.NolawsuitTask_fileInterface;
import com.talvorix.lawyer.client.team.NolawsuitTask_memberInterface;
import com.talvorix.lawyer.client.team.OrgGroupInterface;
import com.talvorix.lawyer.client.team.OrgGroup_joinmsgInterface;
import com.talvorix.lawyer.client.team.OrgGroup_memberInterface;
import com.talvorix.lawyer.client.team.OrgGroup_moduleInterface;
import com.talvorix.lawyer.client.team.OrgGroup_module_memberInterface;
import com.talvorix.lawyer.client.team.StudyCommentInterface;
import com.talvorix.lawyer.client.team.StudyListInterface;
import com.talvorix.lawyer.client.team.StudySubjectcategoryInterface;
import com.talvorix.lawyer.client.team.StudySubjectstudyInterface;
import com.talvorix.lawyer.client.team.TaskAcceptuserInterface;
import com.talvorix.lawyer.client.team.TaskAttachInterface;
import com.talvorix.lawyer.client.team.TaskFeedbackInterface;
import com.talvorix.lawyer.client.team.TaskFileInterface;
import com.talvorix.lawyer.client.team.TaskInterface;
import com.talvorix.lawyer.client.team.TaskRecordFileInterface;
import com.talvorix.lawyer.client.team.TaskRecordInterface;
import com.talvorix.lawyer.client.team.TempMemberInterface;
import com.talvorix.lawyer.client.user.AgendaRemindInterface;
import com.talvorix.lawyer.client.user.CoinExplainInterface;
import com.talvorix.lawyer.client.user.ContactGroupInterface;
import com.talvorix.lawyer.client.user.ContactInterface;
import com.talvorix.lawyer.client.user.ContactsInterface;
import com.talvorix.lawyer.client.user.CustomerContactInterface;
import com.talvorix.lawyer.client.user.CustomerInterface;
import com.talvorix.lawyer.client.user.FriendsGroupInterface;
import com.talvorix.lawyer.client.user.FriendsInterface;
import com.talvorix.lawyer.client.user.IndicustomerInterface;
import com.talvorix.lawyer.client.user.InviteInterface;
import com.talvorix.lawyer.client.user.MessageAttachInterface;
import com.talvorix.lawyer.client.user.MessageInterface;
import com.talvorix.lawyer.client.user.MessageReceiverInterface;

import java.net.MalformedURLException;

/**
 * Extends BaseConstants, and the static initializer below assigns the static fields SERVER_IP,
 * Str, HESSIAN_URL and FILE_URL declared up that chain. By Java's initialization rules, reading
 * one of those fields initializes only the class that declares it, even when the read is written
 * as Constants.HESSIAN_URL. The values set here are therefore in place only after something has
 * initialized Constants itself, such as a call to any of its static getters, which is why the
 * getters always see the composed base.
 */
public class Constants extends BaseConstants {
	
	static {
		// The host comes from the lawyer.server system property, set on the command line or
		// through System.setProperty before this class initializes. When the property is absent,
		// the fixed default host is used. The block runs once per class loader, so changing the
		// property afterwards does not move any proxy built later.
		SERVER_IP = System.getProperty("lawyer.server", "203.0.113.10");
		// Str is the scheme, the host and port 9080, with no trailing slash. FILE_URL below reuses
		// it unchanged, so file URLs and Hessian calls go to the same host and port.
		Str = "http://" + SERVER_IP + ":9080";
		// The trailing slash is required because every getter appends a bare segment such as court
		// with no leading slash. For getCourtInterface the result is Str followed by
		// /Lawyer/court, and without the slash it would run the words together as Lawyercourt.
		HESSIAN_URL = Str + "/Lawyer/";
		// FILE_URL stops at the port and lacks the /Lawyer/ suffix, so it differs from HESSIAN_URL
		// by exactly that part.
		FILE_URL = Str;
	}

	/**
	 * Returns a proxy for CaseTask_feedbackInterface at the caseTask_feedback segment. The segment
	 * keeps the interface's mixed case and underscore, while the method name is all lowercase. On
	 * a MalformedURLException the empty catch leaves the local at null, and that null is what the
	 * caller receives.
	 */
	public static CaseTask_feedbackInterface getcasetask_feedbackinterface() {
		// Starting the local at null gives the return statement a definitely assigned value on the
		// failure path. Without it, Java would reject the return, because the only other
		// assignment sits inside the try.
		CaseTask_feedbackInterface casetask_feedbackinterface = null;
		
		try {
			String url = HESSIAN_URL + "caseTask_feedback";
			// A new factory is built on every call and dropped when the method returns. Any
			// setting made on it applies only to the one proxy it creates here.
			HessianProxyFactory factory = new HessianProxyFactory();
			// create parses the URL and builds a java.lang.reflect proxy but does not contact the
			// server. The first remote method call is what opens a connection, and that is where
			// network errors appear, as runtime exceptions outside this try.
			casetask_feedbackinterface = (CaseTask_feedbackInterface) factory.create(
					CaseTask_feedbackInterface.class, url);
		} catch (MalformedURLException e) {

		}
		
		return casetask_feedbackinterface;
	}
	
	/**
	 * Proxy for the caseTask_file segment. Like the other CaseTask getters, the method name is
	 * lowercase while the segment keeps camel case and underscores, so a text search for the
	 * segment finds this URL but not the method name.
	 */
	public static CaseTask_fileInterface getcasetask_fileinterface() {
		CaseTask_fileInterface casetask_fileinterface = null;
		
		try {
			String url = HESSIAN_URL + "caseTask_file";
			HessianProxyFactory factory = new HessianProxyFactory();
			casetask_fileinterface = (CaseTask_fileInterface) factory.create(
					CaseTask_fileInterface.class, url);
		} catch (MalformedURLException e) {

		}
		
		return casetask_fileinterface;
	}
	
	/**
	 * The segment caseTask_record_file is the interface name without the Interface suffix and with
	 * a lowercase first letter. Calling getInterface(CaseTask_record_fileInterface.class) instead
	 * would request CaseTask_record_fileInterface, which is a different path.
	 */
	public static CaseTask_record_fileInterface getcasetask_record_fileinterface() {
		CaseTask_record_fileInterface casetask_record_fileinterface = null;
		
		try {
			String url = HESSIAN_URL + "caseTask_record_file";
			HessianProxyFactory factory = new HessianProxyFactory();
			casetask_record_fileinterface = (CaseTask_record_fileInterface) factory.create(
					CaseTask_record_fileInterface.class, url);
		} catch (MalformedURLException e) {

		}
		
		return casetask_record_fileinterface;
	}
	
	/**
	 * Targets caseTask_record. With the empty catch, a malformed URL leaves no trace here and
	 * surfaces only later as a NullPointerException when the caller uses the result.
	 */
	public static CaseTask_recordInterface getcasetask_recordinterface() {
		CaseTask_recordInterface casetask_recordinterface = null;
		
		try {
			String url = HESSIAN_URL + "caseTask_record";
			HessianProxyFactory factory = new HessianProxyFactory();
			casetask_recordinterface = (CaseTask_recordInterface) factory.create(
					CaseTask_recordInterface.class, url);
		} catch (MalformedURLException e) {

		}
		
		return casetask_recordinterface;
	}

	/**
	 * The segment casetaskinter is not the lowercased interface name, so this path follows no
	 * naming rule and must match the server's mapping by hand. HESSIAN_URL is read through the
	 * fully qualified class name, but it is the same inherited field the shorter references use.
	 */
	public static CaseTaskInterface getcasetaskinterface() {
		CaseTaskInterface casetaskinterface = null;
		
		try {
			String url = com.talvorix.lawyer.Constants.HESSIAN_URL + "casetaskinter";
			HessianProxyFactory factory = new HessianProxyFactory();
			casetaskinterface = (CaseTaskInterface) factory.create(CaseTaskInterface.class, url);
		} catch (MalformedURLException e) {

		}
		
		return casetaskinterface;
	}

	/**
	 * Uses integraldetailed, all lowercase, for IntegralDetailedInterface. It reaches HESSIAN_URL
	 * through the fully qualified name, like the getter above.
	 */
	public static IntegralDetailedInterface getintegraldetailedinterface() {
		IntegralDetailedInterface integraldetailedinterface = null;
		
		try {
			String url = com.talvorix.lawyer.Constants.HESSIAN_URL + "integraldetailed";
			HessianProxyFactory factory = new HessianProxyFactory();
			integraldetailedinterface = (IntegralDetailedInterface) factory.create(IntegralDetailedInterface.class, url);
		} catch (MalformedURLException e) {

		}
		
		return integraldetailedinterface;
	}

	/**
	 * Targets the integral segment. This getter and getintegraldetailedinterface above reach two
	 * distinct paths, though both interfaces sit in client.all.
	 */
	public static IntegralInterface getIntegralInterface() {
		IntegralInterface integralinterface = null;
		
		try {
			String url = com.talvorix.lawyer.Constants.HESSIAN_URL + "integral";
			HessianProxyFactory factory = new HessianProxyFactory();
			integralinterface = (IntegralInterface) factory.create(IntegralInterface.class, url);
		} catch (MalformedURLException e) {

		}
		
		return integralinterface;
	}
	
	/**
	 * Builds a proxy for PersonalDriveface at the drive segment and, unlike the other getters
	 * here, calls a method on it before returning. setUuid passes through the Hessian proxy like
	 * any interface method, so it travels to the server as a remote call carrying the UUID from
	 * CommonInstance. A connection or server failure there raises a runtime exception that the
	 * MalformedURLException catch does not handle, so it reaches the caller.
	 */
	public static PersonalDriveface getDriveInterface(){
		PersonalDriveface personalDriveface = null;
		try{
			String url = com.talvorix.lawyer.Constants.HESSIAN_URL + "drive";
			HessianProxyFactory factory = new HessianProxyFactory();
			personalDriveface = (PersonalDriveface) factory.create(PersonalDriveface.class,url);
			// This runs only after create succeeded. If the URL is malformed, the exception jumps
			// past it and null is returned without any remote call. The UUID is read fresh on
			// every call, so each proxy carries the user current at the time it was built.
			personalDriveface.setUuid(CommonInstance.getUserUUID());
		}catch(MalformedURLException e){
			
		}
		return personalDriveface;
	}
	
	/**
	 * OfficeInterface comes from the com.ralvelia.lawyeraccount.hession package, not the
	 * com.talvorix client packages. It is still served from the same HESSIAN_URL base, under the
	 * office segment.
	 */
	public static OfficeInterface getOfficeInterface() {

		OfficeInterface officeInterface = null;
		try {
			String url = HESSIAN_URL + "office";
			HessianProxyFactory factory = new HessianProxyFactory();
			officeInterface = (OfficeInterface) factory.create(
					OfficeInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return officeInterface;

	}

	/**
	 * Proxy for the menu segment. The factory keeps Hessian's default of overloading disabled, so
	 * remote methods are matched by name alone.
	 */
	public static MenuInterface getMenuInterface() {

		MenuInterface menuInterface = null;
		try {

			String url = HESSIAN_URL + "menu";
			HessianProxyFactory factory = new HessianProxyFactory();
			menuInterface = (MenuInterface) factory.create(MenuInterface.class,
					url);

		} catch (MalformedURLException e) {

		}
		return menuInterface;
	}

	/**
	 * Targets the courtgrade segment. Each call returns a new proxy, so fetching it repeatedly
	 * costs object creation but no network round trip until a method is invoked.
	 */
	public static CourtGradeInterface getCourtGradeInterface() {
		CourtGradeInterface courtgradeInterface = null;
		try {
			String url = HESSIAN_URL + "courtgrade";
			HessianProxyFactory factory = new HessianProxyFactory();
			courtgradeInterface = (CourtGradeInterface) factory.create(
					CourtGradeInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return courtgradeInterface;
	}
	
	/**
	 * With HESSIAN_URL ending in /Lawyer/, this getter requests the Lawyer/court resource on port
	 * 9080 of the configured host. getInterface(CourtInterface.class) would instead request
	 * Lawyer/CourtInterface.
	 */
	public static CourtInterface getCourtInterface() {
		CourtInterface courtInterface = null;
		try {
			String url = HESSIAN_URL + "court";
			HessianProxyFactory factory = new HessianProxyFactory();
			courtInterface = (CourtInterface) factory.create(
					CourtInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return courtInterface;
	}

	/**
	 * Targets the region segment. Provinces and cities have their own getters and paths, province
	 * and city, further down.
	 */
	public static RegionInterface getRegionInterface() {
		RegionInterface regionInterface = null;
		try {
			String url = HESSIAN_URL + "region";
			HessianProxyFactory factory = new HessianProxyFactory();
			regionInterface = (RegionInterface) factory.create(
					RegionInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return regionInterface;
	}

	/**
	 * Targets the vocation segment, one of the lookup services in client.all alongside sex, role
	 * and nature.
	 */
	public static VocationInterface getVocationInterface() {
		VocationInterface vocationInterface = null;
		try {
			String url = HESSIAN_URL + "vocation";
			HessianProxyFactory factory = new HessianProxyFactory();
			vocationInterface = (VocationInterface) factory.create(
					VocationInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return vocationInterface;
	}

	/**
	 * The segment causenature is the lowercased interface name without its Interface suffix, the
	 * rule many getters in this class follow. The capital N in the local's name has no effect on
	 * the path.
	 */
	public static CausenatureInterface getCausenatureInterface() {
		CausenatureInterface causeNatureInterface = null;
		try {
			String url = HESSIAN_URL + "causenature";
			HessianProxyFactory factory = new HessianProxyFactory();
			causeNatureInterface = (CausenatureInterface) factory.create(
					CausenatureInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return causeNatureInterface;
	}
	
	/**
	 * The cause segment is separate from causenature above and from template_user_causesame among
	 * the document-template getters.
	 */
	public static CauseInterface getCauseInterface() {
		CauseInterface causeInterface = null;
		try {
			String url = HESSIAN_URL + "cause";
			HessianProxyFactory factory = new HessianProxyFactory();
			causeInterface = (CauseInterface) factory.create(
					CauseInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return causeInterface;
	}
	
	/**
	 * This NatureInterface is the imported client.all one, at the nature segment. The enterprise
	 * package has its own NatureInterface, reached through getEnterpriseNatureInterface at
	 * enterprise_nature, which is why that getter spells the type out in full.
	 */
	public static NatureInterface getNatureInterface() {
		NatureInterface natureInterface = null;
		try {
			String url = HESSIAN_URL + "nature";
			HessianProxyFactory factory = new HessianProxyFactory();
			natureInterface = (NatureInterface) factory.create(
					NatureInterface.class, url);
		} catch (MalformedURLException e) {
		}
		
		return natureInterface;
	}

	/**
	 * Targets the sex segment. The suffix is fixed, so whether create throws depends only on the
	 * host taken from lawyer.server.
	 */
	public static SexInterface getSexInterface() {
		SexInterface sexInterface = null;
		try {
			String url = HESSIAN_URL + "sex";
			HessianProxyFactory factory = new HessianProxyFactory();
			sexInterface = (SexInterface) factory.create(SexInterface.class,
					url);
		} catch (MalformedURLException e) {
		}
		
		return sexInterface;
	}

	/**
	 * Targets the role segment. The links between roles and menus and between roles and users have
	 * their own paths, rolemenu and roleuser, in the next two getters.
	 */
	public static RoleInterface getRoleInterface() {
		RoleInterface roleInterface = null;
		try {
			String url = HESSIAN_URL + "role";
			HessianProxyFactory factory = new HessianProxyFactory();
			roleInterface = (RoleInterface) factory.create(RoleInterface.class,
					url);
		} catch (MalformedURLException e) {
		}
		return roleInterface;
	}

	/**
	 * The rolemenu segment joins role and menu in lowercase, mirroring RoleMenuInterface.
	 */
	public static RoleMenuInterface getRoleMenuInterface() {
		RoleMenuInterface roleMenuInterface = null;
		try {
			String url = HESSIAN_URL + "rolemenu";
			HessianProxyFactory factory = new HessianProxyFactory();
			roleMenuInterface = (RoleMenuInterface) factory.create(
					RoleMenuInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return roleMenuInterface;
	}

	/**
	 * Targets roleuser for RoleUserInterface. The empty catch means a bad host yields null with
	 * nothing written to standard error, unlike the getters further down that print the stack
	 * trace.
	 */
	public static RoleUserInterface getRoleUserInterface() {
		RoleUserInterface roleUserInterface = null;
		try {
			String url = HESSIAN_URL + "roleuser";
			HessianProxyFactory factory = new HessianProxyFactory();
			roleUserInterface = (RoleUserInterface) factory.create(
					RoleUserInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return roleUserInterface;
	}

	/**
	 * TypeInterface is the one imported from client.doc, served at the bare type segment.
	 */
	public static TypeInterface getTypeInterface() {
		TypeInterface typeInterface = null;
		try {
			String url = HESSIAN_URL + "type";
			HessianProxyFactory factory = new HessianProxyFactory();
			typeInterface = (TypeInterface) factory.create(
					TypeInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return typeInterface;
	}

	/**
	 * Targets the template segment for the client.doc TemplateInterface. The templateuser,
	 * templateitem, templatesame and precedenttemplate segments are all separate resources.
	 */
	public static TemplateInterface getTemplateInterface() {
		TemplateInterface templateInterface = null;
		try {
			String url = HESSIAN_URL + "template";
			HessianProxyFactory factory = new HessianProxyFactory();
			templateInterface = (TemplateInterface) factory.create(
					TemplateInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return templateInterface;
	}

	/**
	 * Targets templateuser, which differs from templateuser_same and template_user_causesame
	 * further down, where underscores are placed differently.
	 */
	public static TemplateUserInterface getTemplateUserInterface() {
		TemplateUserInterface templateUserInterface = null;
		try {
			String url = HESSIAN_URL + "templateuser";
			HessianProxyFactory factory = new HessianProxyFactory();
			templateUserInterface = (TemplateUserInterface) factory.create(
					TemplateUserInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return templateUserInterface;
	}

	/**
	 * Targets the precedentstorage segment. The client.eg getters that follow prefix their segment
	 * with precedent and drop the Interface suffix, for example precedentkeys for
	 * PrecedentKeysInterface.
	 */
	public static PrecedentStorageInterface getPrecedentStorageInterface() {
		PrecedentStorageInterface precedentStorageInterface = null;
		try {
			String url = HESSIAN_URL + "precedentstorage";
			HessianProxyFactory factory = new HessianProxyFactory();
			precedentStorageInterface = (PrecedentStorageInterface) factory
					.create(PrecedentStorageInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return precedentStorageInterface;
	}

	/**
	 * Targets contributefile for ContributeFileInterface, from the same client.eg package as the
	 * precedent interfaces.
	 */
	public static ContributeFileInterface getContributeFileInterface() {
		ContributeFileInterface contributeFileInterface = null;
		try {
			String url = HESSIAN_URL + "contributefile";
			HessianProxyFactory factory = new HessianProxyFactory();
			contributeFileInterface = (ContributeFileInterface) factory.create(
					ContributeFileInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return contributeFileInterface;
	}

	/**
	 * Targets the bare precedent segment. A null from this getter means the URL failed to parse,
	 * not that the server lacks the resource, because create never contacts the server.
	 */
	public static PrecedentInterface getPrecedentInterface() {
		PrecedentInterface precedentInterface = null;
		try {
			String url = HESSIAN_URL + "precedent";
			HessianProxyFactory factory = new HessianProxyFactory();
			precedentInterface = (PrecedentInterface) factory.create(
					PrecedentInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return precedentInterface;
	}

	/**
	 * Targets precedentitem. The cast after create cannot fail, because the factory builds the
	 * proxy to implement exactly the interface it is given.
	 */
	public static PrecedentItemInterface getPrecedentItemInterface() {
		PrecedentItemInterface precedentItemInterface = null;
		try {
			String url = HESSIAN_URL + "precedentitem";
			HessianProxyFactory factory = new HessianProxyFactory();
			precedentItemInterface = (PrecedentItemInterface) factory.create(
					PrecedentItemInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return precedentItemInterface;
	}

	/**
	 * Targets the precedentreplace segment. The proxy only forwards calls, so any replacing
	 * happens on the server side of PrecedentReplaceInterface.
	 */
	public static PrecedentReplaceInterface getPrecedentReplaceInterface() {
		PrecedentReplaceInterface precedentReplaceInterface = null;
		try {
			String url = HESSIAN_URL + "precedentreplace";
			HessianProxyFactory factory = new HessianProxyFactory();
			precedentReplaceInterface = (PrecedentReplaceInterface) factory
					.create(PrecedentReplaceInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return precedentReplaceInterface;
	}

	/**
	 * Uses precedenttemplate, not template, so the precedent template service and the client.doc
	 * template service of getTemplateInterface are reached at different paths.
	 */
	public static PrecedentTemplateInterface getPrecedentTemplateInterface() {
		PrecedentTemplateInterface precedentTemplateInterface = null;
		try {
			String url = HESSIAN_URL + "precedenttemplate";
			HessianProxyFactory factory = new HessianProxyFactory();
			precedentTemplateInterface = (PrecedentTemplateInterface) factory
					.create(PrecedentTemplateInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return precedentTemplateInterface;
	}

	/**
	 * Targets precedentcomment. Comments on documents and on study items use document_comment and
	 * study_comment, which are spelled with underscores.
	 */
	public static PrecedentCommentInterface getPrecedentCommentInterface() {
		PrecedentCommentInterface precedentCommentInterface = null;
		try {
			String url = HESSIAN_URL + "precedentcomment";
			HessianProxyFactory factory = new HessianProxyFactory();
			precedentCommentInterface = (PrecedentCommentInterface) factory
					.create(PrecedentCommentInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return precedentCommentInterface;
	}

	/**
	 * Targets the precedentinfo segment. The info_doc and info_type segments used by the court
	 * info getters are separate.
	 */
	public static PrecedentInfoInterface getPrecedentInfoInterface() {
		PrecedentInfoInterface precedentInfoInterface = null;
		try {
			String url = HESSIAN_URL + "precedentinfo";
			HessianProxyFactory factory = new HessianProxyFactory();
			precedentInfoInterface = (PrecedentInfoInterface) factory.create(
					PrecedentInfoInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return precedentInfoInterface;
	}

	/**
	 * The segment precedentkeys is plural, matching PrecedentKeysInterface, while the next
	 * getter's precedenttempkey is singular, matching PrecedentTempkeyInterface.
	 */
	public static PrecedentKeysInterface getPrecedentKeysInterface() {
		PrecedentKeysInterface precedentKeysInterface = null;
		try {
			String url = HESSIAN_URL + "precedentkeys";
			HessianProxyFactory factory = new HessianProxyFactory();
			precedentKeysInterface = (PrecedentKeysInterface) factory.create(
					PrecedentKeysInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return precedentKeysInterface;
	}

	/**
	 * Targets precedenttempkey. The path is a string literal, so renaming the interface would not
	 * change where this proxy points.
	 */
	public static PrecedentTempkeyInterface getPrecedentTempkeyInterface() {
		PrecedentTempkeyInterface precedentTempkeyInterface = null;
		try {
			String url = HESSIAN_URL + "precedenttempkey";
			HessianProxyFactory factory = new HessianProxyFactory();
			precedentTempkeyInterface = (PrecedentTempkeyInterface) factory
					.create(PrecedentTempkeyInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return precedentTempkeyInterface;
	}

	/**
	 * Targets templateitem for the client.eg TemplateItemInterface, which lives in a different
	 * package from the client.doc TemplateInterface even though the segments look alike.
	 */
	public static TemplateItemInterface getTemplateItemInterface() {
		TemplateItemInterface templateItemInterface = null;
		try {
			String url = HESSIAN_URL + "templateitem";
			HessianProxyFactory factory = new HessianProxyFactory();
			templateItemInterface = (TemplateItemInterface) factory.create(
					TemplateItemInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return templateItemInterface;
	}

	/**
	 * Targets the calculate segment in client.help. The calculateia segment and the calc segment
	 * served through the com.ralvelia CalcInterface are separate resources.
	 */
	public static CalculateInterface getCalculateInterface() {
		CalculateInterface calculateInterface = null;
		try {
			String url = HESSIAN_URL + "calculate";
			HessianProxyFactory factory = new HessianProxyFactory();
			calculateInterface = (CalculateInterface) factory.create(
					CalculateInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return calculateInterface;
	}

	/**
	 * The segment calculateia is calculate with the Ia of CalculateIaInterface appended in
	 * lowercase.
	 */
	public static CalculateIaInterface getCalculateIaInterface() {
		CalculateIaInterface calculateIaInterface = null;
		try {
			String url = HESSIAN_URL + "calculateia";
			HessianProxyFactory factory = new HessianProxyFactory();
			calculateIaInterface = (CalculateIaInterface) factory.create(
					CalculateIaInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return calculateIaInterface;
	}

	/**
	 * Targets disability. The disabilitymonth and disabilitypercent segments follow later as their
	 * own paths.
	 */
	public static DisabilityInterface getDisabilityInterface() {
		DisabilityInterface disabilityInterface = null;
		try {
			String url = HESSIAN_URL + "disability";
			HessianProxyFactory factory = new HessianProxyFactory();
			disabilityInterface = (DisabilityInterface) factory.create(
					DisabilityInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return disabilityInterface;
	}

	/**
	 * Targets the rpr segment, taken from RprInterface with its suffix removed.
	 */
	public static RprInterface getRprInterface() {
		RprInterface rprInterface = null;
		try {
			String url = HESSIAN_URL + "rpr";
			HessianProxyFactory factory = new HessianProxyFactory();
			rprInterface = (RprInterface) factory.create(RprInterface.class,
					url);
		} catch (MalformedURLException e) {
		}
		return rprInterface;
	}

	/**
	 * Targets the year segment for the client.help YearInterface. As in every getter of this
	 * block, a MalformedURLException is swallowed and null is returned.
	 */
	public static YearInterface getYearInterface() {
		YearInterface yearInterface = null;
		try {
			String url = HESSIAN_URL + "year";
			HessianProxyFactory factory = new HessianProxyFactory();
			yearInterface = (YearInterface) factory.create(YearInterface.class,
					url);
		} catch (MalformedURLException e) {
		}
		return yearInterface;
	}

	/**
	 * Targets the operator segment. Each call builds an independent factory and proxy, so calls
	 * from different threads share no client state through this method.
	 */
	public static OperatorInterface getOperatorInterface() {
		OperatorInterface operatorInterface = null;
		try {
			String url = HESSIAN_URL + "operator";
			HessianProxyFactory factory = new HessianProxyFactory();
			operatorInterface = (OperatorInterface) factory.create(
					OperatorInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return operatorInterface;
	}

	/**
	 * Targets the quote segment. getInterfaceByServletName(QuoteInterface.class, "quote") builds
	 * the same proxy the same way, so new services of this shape can use that call instead of
	 * another copied getter.
	 */
	public static QuoteInterface getQuoteInterface() {
		QuoteInterface quoteInterface = null;
		try {
			String url = HESSIAN_URL + "quote";
			HessianProxyFactory factory = new HessianProxyFactory();
			quoteInterface = (QuoteInterface) factory.create(
					QuoteInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return quoteInterface;
	}

	/**
	 * Targets avgage. Passing AvgageInterface.class to the one-argument getInterface would request
	 * AvgageInterface instead, so the generic form is not a drop-in replacement for these named
	 * getters.
	 */
	public static AvgageInterface getAvgageInterface() {
		AvgageInterface avgageInterface = null;
		try {
			String url = HESSIAN_URL + "avgage";
			HessianProxyFactory factory = new HessianProxyFactory();
			avgageInterface = (AvgageInterface) factory.create(
					AvgageInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return avgageInterface;
	}

	/**
	 * Targets the meals segment for MealsInterface in client.help. A null result here can only
	 * come from the URL failing to parse.
	 */
	public static MealsInterface getMealsInterface() {
		MealsInterface mealsInterface = null;
		try {
			String url = HESSIAN_URL + "meals";
			HessianProxyFactory factory = new HessianProxyFactory();
			mealsInterface = (MealsInterface) factory.create(
					MealsInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return mealsInterface;
	}

	/**
	 * Targets the live segment. Like the other help getters, it creates no connection until the
	 * caller invokes a method on the proxy.
	 */
	public static LiveInterface getLiveInterface() {
		LiveInterface liveInterface = null;
		try {
			String url = HESSIAN_URL + "live";
			HessianProxyFactory factory = new HessianProxyFactory();
			liveInterface = (LiveInterface) factory.create(LiveInterface.class,
					url);
		} catch (MalformedURLException e) {
		}
		return liveInterface;
	}

	/**
	 * Targets the salary segment. A caller that stores the returned proxy can reuse it, because
	 * nothing in this class keeps or invalidates it.
	 */
	public static SalaryInterface getSalaryInterface() {
		SalaryInterface salaryInterface = null;
		try {
			String url = HESSIAN_URL + "salary";
			HessianProxyFactory factory = new HessianProxyFactory();
			salaryInterface = (SalaryInterface) factory.create(
					SalaryInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return salaryInterface;
	}

	/**
	 * Targets the traffic segment for TrafficInterface in client.help, built the same way as its
	 * neighbours.
	 */
	public static TrafficInterface getTrafficInterface() {
		TrafficInterface trafficInterface = null;
		try {
			String url = HESSIAN_URL + "traffic";
			HessianProxyFactory factory = new HessianProxyFactory();
			trafficInterface = (TrafficInterface) factory.create(
					TrafficInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return trafficInterface;
	}

	/**
	 * Targets viability. Errors during later remote calls come from the Hessian proxy as runtime
	 * exceptions, not from this method.
	 */
	public static ViabilityInterface getViabilityInterface() {
		ViabilityInterface viabilityInterface = null;
		try {
			String url = HESSIAN_URL + "viability";
			HessianProxyFactory factory = new HessianProxyFactory();
			viabilityInterface = (ViabilityInterface) factory.create(
					ViabilityInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return viabilityInterface;
	}

	/**
	 * Targets disabilitymonth, the disability segment with month appended, in lowercase like
	 * DisabilityMonthInterface.
	 */
	public static DisabilityMonthInterface getDisabilityMonthInterface() {
		DisabilityMonthInterface disabilityMonthInterface = null;
		try {
			String url = HESSIAN_URL + "disabilitymonth";
			HessianProxyFactory factory = new HessianProxyFactory();
			disabilityMonthInterface = (DisabilityMonthInterface) factory
					.create(DisabilityMonthInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return disabilityMonthInterface;
	}

	/**
	 * Targets disabilitypercent, paired with disabilitymonth above and disability earlier.
	 */
	public static DisabilityPercentInterface getDisabilityPercentInterface() {
		DisabilityPercentInterface disabilityPercentInterface = null;
		try {
			String url = HESSIAN_URL + "disabilitypercent";
			HessianProxyFactory factory = new HessianProxyFactory();
			disabilityPercentInterface = (DisabilityPercentInterface) factory
					.create(DisabilityPercentInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return disabilityPercentInterface;
	}

	/**
	 * Targets the relatives segment for RelativesInterface. The empty catch means a malformed URL
	 * leaves no log entry.
	 */
	public static RelativesInterface getRelativesInterface() {
		RelativesInterface relativesInterface = null;
		try {
			String url = HESSIAN_URL + "relatives";
			HessianProxyFactory factory = new HessianProxyFactory();
			relativesInterface = (RelativesInterface) factory.create(
					RelativesInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return relativesInterface;
	}

	/**
	 * Targets the travel segment, one of the help-package services built with a default factory.
	 */
	public static TravelInterface getTravelInterface() {
		TravelInterface travelInterface = null;
		try {
			String url = HESSIAN_URL + "travel";
			HessianProxyFactory factory = new HessianProxyFactory();
			travelInterface = (TravelInterface) factory.create(
					TravelInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return travelInterface;
	}

	/**
	 * Targets valuetype, the last of the client.help getters in this block.
	 */
	public static ValuetypeInterface getValuetypeInterface() {
		ValuetypeInterface valuetypeInterface = null;
		try {
			String url = HESSIAN_URL + "valuetype";
			HessianProxyFactory factory = new HessianProxyFactory();
			valuetypeInterface = (ValuetypeInterface) factory.create(
					ValuetypeInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return valuetypeInterface;
	}

	/**
	 * Targets the publish segment for the client.info PublishInterface. The join_publish segment
	 * of getJoinPublishInterface is a different resource.
	 */
	public static PublishInterface getPublishInterface() {
		PublishInterface publishInterface = null;
		try {
			String url = HESSIAN_URL + "publish";
			HessianProxyFactory factory = new HessianProxyFactory();
			publishInterface = (PublishInterface) factory.create(
					PublishInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return publishInterface;
	}

	/**
	 * Targets storage for the client.info StorageInterface, which is separate from the
	 * precedentstorage segment used for the client.eg service.
	 */
	public static StorageInterface getStorageInterface() {
		StorageInterface storageInterface = null;
		try {
			String url = HESSIAN_URL + "storage";
			HessianProxyFactory factory = new HessianProxyFactory();
			storageInterface = (StorageInterface) factory.create(
					StorageInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return storageInterface;
	}

	/**
	 * Targets the lawtype segment. The law info getters from publish to lawinfo all come from
	 * client.info and use lowercase segments.
	 */
	public static LawtypeInterface getLawtypeInterface() {
		LawtypeInterface lawtypeInterface = null;
		try {
			String url = HESSIAN_URL + "lawtype";
			HessianProxyFactory factory = new HessianProxyFactory();
			lawtypeInterface = (LawtypeInterface) factory.create(
					LawtypeInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return lawtypeInterface;
	}

	/**
	 * Targets the validity segment. validitylevel in the next getter is its own path.
	 */
	public static ValidityInterface getValidityInterface() {
		ValidityInterface validityInterface = null;
		try {
			String url = HESSIAN_URL + "validity";
			HessianProxyFactory factory = new HessianProxyFactory();
			validityInterface = (ValidityInterface) factory.create(
					ValidityInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return validityInterface;
	}

	/**
	 * Targets validitylevel, the concatenation of validity and level in lowercase, matching
	 * ValidityLevelInterface.
	 */
	public static ValidityLevelInterface getValidityLevelInterface() {
		ValidityLevelInterface validityLevelInterface = null;
		try {
			String url = HESSIAN_URL + "validitylevel";
			HessianProxyFactory factory = new HessianProxyFactory();
			validityLevelInterface = (ValidityLevelInterface) factory.create(
					ValidityLevelInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return validityLevelInterface;
	}

	/**
	 * Targets the lawitem segment for LawitemInterface.
	 */
	public static LawitemInterface getLawitemInterface() {
		LawitemInterface lawitemInterface = null;
		try {
			String url = HESSIAN_URL + "lawitem";
			HessianProxyFactory factory = new HessianProxyFactory();
			lawitemInterface = (LawitemInterface) factory.create(
					LawitemInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return lawitemInterface;
	}

	/**
	 * Targets lawinfo for LawinfoInterface, the last of the client.info getters.
	 */
	public static LawinfoInterface getLawinfoInterface() {
		LawinfoInterface lawinfoInterface = null;
		try {
			String url = HESSIAN_URL + "lawinfo";
			HessianProxyFactory factory = new HessianProxyFactory();
			lawinfoInterface = (LawinfoInterface) factory.create(
					LawinfoInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return lawinfoInterface;
	}

	/**
	 * Targets the doc segment for the client.law DocInterface. docattach, dochelp, docsame and
	 * docuser are all distinct paths.
	 */
	public static DocInterface getDocInterface() {
		DocInterface docInterface = null;
		try {
			String url = HESSIAN_URL + "doc";
			HessianProxyFactory factory = new HessianProxyFactory();
			docInterface = (DocInterface) factory.create(DocInterface.class,
					url);
		} catch (MalformedURLException e) {
		}
		return docInterface;
	}

	/**
	 * Targets docattach. The attachment services for messages, tasks and help use messageattach,
	 * taskattach and helpattach.
	 */
	public static DocAttachInterface getDocAttachInterface() {
		DocAttachInterface docAttachInterface = null;
		try {
			String url = HESSIAN_URL + "docattach";
			HessianProxyFactory factory = new HessianProxyFactory();
			docAttachInterface = (DocAttachInterface) factory.create(
					DocAttachInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return docAttachInterface;
	}

	/**
	 * Targets the link segment for LinkInterface, separate from defaultlink and linkmodule.
	 */
	public static LinkInterface getLinkInterface() {
		LinkInterface linkInterface = null;
		try {
			String url = HESSIAN_URL + "link";
			HessianProxyFactory factory = new HessianProxyFactory();
			linkInterface = (LinkInterface) factory.create(LinkInterface.class,
					url);
		} catch (MalformedURLException e) {
		}
		return linkInterface;
	}

	/**
	 * Targets linkmodule, which pairs with link above as two resources.
	 */
	public static LinkModuleInterface getLinkModuleInterface() {
		LinkModuleInterface linkModuleInterface = null;
		try {
			String url = HESSIAN_URL + "linkmodule";
			HessianProxyFactory factory = new HessianProxyFactory();
			linkModuleInterface = (LinkModuleInterface) factory.create(
					LinkModuleInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return linkModuleInterface;
	}

	/**
	 * Targets the bare case segment. The many case-related services further down, such as caseFile
	 * or case_law, each have their own segment with their own casing.
	 */
	public static CaseInterface getCaseInterface() {
		CaseInterface caseInterface = null;
		try {
			String url = HESSIAN_URL + "case";
			HessianProxyFactory factory = new HessianProxyFactory();
			caseInterface = (CaseInterface) factory.create(CaseInterface.class,
					url);
		} catch (MalformedURLException e) {

		}
		return caseInterface;
	}

	/**
	 * The segment teamgroup is not derived from GroupInterface, so this path must be kept in step
	 * with the server's name by hand. The org-group services use orgGroup instead.
	 */
	public static GroupInterface getGroupInterface() {
		GroupInterface groupInterface = null;

		try {
			String url = HESSIAN_URL + "teamgroup";
			HessianProxyFactory factory = new HessianProxyFactory();
			groupInterface = (GroupInterface) factory.create(
					GroupInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return groupInterface;
	}

	/**
	 * Targets groupmember. This is the only getter that turns on Hessian overload support, which
	 * lets methods sharing a name be told apart by their argument types.
	 */
	public static GroupMemberInterface getGroupMemberInterface() {
		GroupMemberInterface groupMemberInterface = null;
		try {
			String url = HESSIAN_URL + "groupmember";
			HessianProxyFactory factory = new HessianProxyFactory();
			groupMemberInterface = (GroupMemberInterface) factory.create(
					GroupMemberInterface.class, url);
			// The flag is set on the same factory that built the returned proxy. That factory is
			// local and never reused, so no other getter's proxy is affected.
			factory.setOverloadEnabled(true);
		} catch (MalformedURLException e) {
		}
		return groupMemberInterface;
	}

	/**
	 * Targets grouprole, from the team package like groupmember and grouptype.
	 */
	public static GroupRoleInterface getGroupRoleInterface() {
		GroupRoleInterface groupRoleInterface = null;
		try {
			String url = HESSIAN_URL + "grouprole";
			HessianProxyFactory factory = new HessianProxyFactory();
			groupRoleInterface = (GroupRoleInterface) factory.create(
					GroupRoleInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return groupRoleInterface;
	}

	/**
	 * Targets the grouptype segment for GroupTypeInterface. Overload support stays at its default
	 * here, unlike getGroupMemberInterface.
	 */
	public static GroupTypeInterface getGroupTypeInterface() {
		GroupTypeInterface groupTypeInterface = null;
		try {
			String url = HESSIAN_URL + "grouptype";
			HessianProxyFactory factory = new HessianProxyFactory();
			groupTypeInterface = (GroupTypeInterface) factory.create(
					GroupTypeInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return groupTypeInterface;
	}

	/**
	 * Targets the tempmember segment for TempMemberInterface in the team package.
	 */
	public static TempMemberInterface getTempMemberInterface() {
		TempMemberInterface tempMemberInterface = null;
		try {
			String url = HESSIAN_URL + "tempmember";
			HessianProxyFactory factory = new HessianProxyFactory();
			tempMemberInterface = (TempMemberInterface) factory.create(
					TempMemberInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return tempMemberInterface;
	}

	/**
	 * Targets the bare task segment. Task feedback, file and record-file use camel-case segments
	 * such as taskFeedback, while the acceptuser, record and attach segments below are all
	 * lowercase.
	 */
	public static TaskInterface getTaskInterface() {
		TaskInterface taskInterface = null;
		try {
			String url = HESSIAN_URL + "task";
			HessianProxyFactory factory = new HessianProxyFactory();
			taskInterface = (TaskInterface) factory.create(
					TaskInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return taskInterface;
	}

	/**
	 * Targets taskacceptuser. The local is named acceptuserInterface, but the URL and type are
	 * those of TaskAcceptuserInterface.
	 */
	public static TaskAcceptuserInterface getTaskAcceptuserInterface() {
		TaskAcceptuserInterface acceptuserInterface = null;
		try {
			String url = HESSIAN_URL + "taskacceptuser";
			HessianProxyFactory factory = new HessianProxyFactory();
			acceptuserInterface = (TaskAcceptuserInterface) factory.create(
					TaskAcceptuserInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return acceptuserInterface;
	}

	/**
	 * Targets taskrecord, all lowercase, while the related file service later uses the camel-case
	 * taskRecordFile.
	 */
	public static TaskRecordInterface getTaskRecordInterface() {
		TaskRecordInterface taskRecordInterface = null;
		try {
			String url = HESSIAN_URL + "taskrecord";
			HessianProxyFactory factory = new HessianProxyFactory();
			taskRecordInterface = (TaskRecordInterface) factory.create(
					TaskRecordInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return taskRecordInterface;
	}

	/**
	 * Targets the taskattach segment, separate from taskFile further down.
	 */
	public static TaskAttachInterface getTaskAttachInterface() {
		TaskAttachInterface taskAttachInterface = null;
		try {
			String url = HESSIAN_URL + "taskattach";
			HessianProxyFactory factory = new HessianProxyFactory();
			taskAttachInterface = (TaskAttachInterface) factory.create(
					TaskAttachInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return taskAttachInterface;
	}

	/**
	 * Targets messagereceiver, one of three message paths along with message and messageattach.
	 */
	public static MessageReceiverInterface getMessageReceiverInterface() {
		MessageReceiverInterface messageReceiverInterface = null;
		try {
			String url = HESSIAN_URL + "messagereceiver";
			HessianProxyFactory factory = new HessianProxyFactory();
			messageReceiverInterface = (MessageReceiverInterface) factory
					.create(MessageReceiverInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return messageReceiverInterface;
	}

	/**
	 * Targets the contact segment. getContactsInterface later uses the plural contacts segment for
	 * a different interface, ContactsInterface.
	 */
	public static ContactInterface getContactInterface() {
		ContactInterface contactInterface = null;
		try {
			String url = HESSIAN_URL + "contact";
			HessianProxyFactory factory = new HessianProxyFactory();
			contactInterface = (ContactInterface) factory.create(
					ContactInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return contactInterface;
	}

	/**
	 * Targets contactgroup for ContactGroupInterface in client.user.
	 */
	public static ContactGroupInterface getContactGroupInterface() {
		ContactGroupInterface contactGroupInterface = null;
		try {
			String url = HESSIAN_URL + "contactgroup";
			HessianProxyFactory factory = new HessianProxyFactory();
			contactGroupInterface = (ContactGroupInterface) factory.create(
					ContactGroupInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return contactGroupInterface;
	}

	/**
	 * Targets the customer segment. Customers tied to litigation use the separate litigantCustomer
	 * segment.
	 */
	public static CustomerInterface getCustomerInterface() {
		CustomerInterface customerInterface = null;
		try {
			String url = HESSIAN_URL + "customer";
			HessianProxyFactory factory = new HessianProxyFactory();
			customerInterface = (CustomerInterface) factory.create(
					CustomerInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return customerInterface;
	}

	/**
	 * Targets customercontact, the customer and contact names joined in lowercase.
	 */
	public static CustomerContactInterface getCustomerContactInterface() {
		CustomerContactInterface customerContactInterface = null;
		try {
			String url = HESSIAN_URL + "customercontact";
			HessianProxyFactory factory = new HessianProxyFactory();
			customerContactInterface = (CustomerContactInterface) factory
					.create(CustomerContactInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return customerContactInterface;
	}

	/**
	 * Targets the indicustomer segment, named after IndicustomerInterface with its suffix removed.
	 */
	public static IndicustomerInterface getIndicustomerInterface() {
		IndicustomerInterface indicustomerInterface = null;
		try {
			String url = HESSIAN_URL + "indicustomer";
			HessianProxyFactory factory = new HessianProxyFactory();
			indicustomerInterface = (IndicustomerInterface) factory.create(
					IndicustomerInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return indicustomerInterface;
	}

	/**
	 * Targets friendsgroup, paired with the friends segment of the next getter.
	 */
	public static FriendsGroupInterface getFriendsGroupInterface() {
		FriendsGroupInterface friendsGroupInterface = null;
		try {
			String url = HESSIAN_URL + "friendsgroup";
			HessianProxyFactory factory = new HessianProxyFactory();
			friendsGroupInterface = (FriendsGroupInterface) factory.create(
					FriendsGroupInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return friendsGroupInterface;
	}

	/**
	 * Targets the friends segment for FriendsInterface in client.user.
	 */
	public static FriendsInterface getFriendsInterface() {
		FriendsInterface friendsInterface = null;
		try {
			String url = HESSIAN_URL + "friends";
			HessianProxyFactory factory = new HessianProxyFactory();
			friendsInterface = (FriendsInterface) factory.create(
					FriendsInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return friendsInterface;
	}

	/**
	 * Targets the invite segment. As with the other client.user getters, the catch is empty and
	 * the result may be null.
	 */
	public static InviteInterface getInviteInterface() {
		InviteInterface inviteInterface = null;
		try {
			String url = HESSIAN_URL + "invite";
			HessianProxyFactory factory = new HessianProxyFactory();
			inviteInterface = (InviteInterface) factory.create(
					InviteInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return inviteInterface;
	}

	/**
	 * Targets the bare message segment. Receivers and attachments have their own paths,
	 * messagereceiver and messageattach.
	 */
	public static MessageInterface getMessageInterface() {
		MessageInterface messageInterface = null;
		try {
			String url = HESSIAN_URL + "message";
			HessianProxyFactory factory = new HessianProxyFactory();
			messageInterface = (MessageInterface) factory.create(
					MessageInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return messageInterface;
	}

	/**
	 * Targets messageattach for MessageAttachInterface.
	 */
	public static MessageAttachInterface getMessageAttachInterface() {
		MessageAttachInterface messageAttachInterface = null;
		try {
			String url = HESSIAN_URL + "messageattach";
			HessianProxyFactory factory = new HessianProxyFactory();
			messageAttachInterface = (MessageAttachInterface) factory.create(
					MessageAttachInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return messageAttachInterface;
	}

	/**
	 * Targets help for the client.law HelpInterface, which lives in a different package from the
	 * client.help calculation services despite the name.
	 */
	public static HelpInterface getHelpInterface() {
		HelpInterface helpInterface = null;
		try {
			String url = HESSIAN_URL + "help";
			HessianProxyFactory factory = new HessianProxyFactory();
			helpInterface = (HelpInterface) factory.create(
					HelpInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return helpInterface;
	}

	/**
	 * Targets helpattach, paired with the help segment above.
	 */
	public static HelpAttachInterface getHelpAttachInterface() {
		HelpAttachInterface helpAttachInterface = null;
		try {
			String url = HESSIAN_URL + "helpattach";
			HessianProxyFactory factory = new HessianProxyFactory();
			helpAttachInterface = (HelpAttachInterface) factory
					.create(HelpAttachInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return helpAttachInterface;
	}

	/**
	 * Targets the agendaremind segment for AgendaRemindInterface in client.user.
	 */
	public static AgendaRemindInterface getAgendaRemindInterface() {
		AgendaRemindInterface agendaRemindInterface = null;
		try {
			String url = HESSIAN_URL + "agendaremind";
			HessianProxyFactory factory = new HessianProxyFactory();
			agendaRemindInterface = (AgendaRemindInterface) factory.create(
					AgendaRemindInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return agendaRemindInterface;
	}

	/**
	 * Targets the opinion segment for the client.help OpinionInterface. A null return means only
	 * that the URL failed to parse.
	 */
	public static OpinionInterface getOpinionInterface() {
		OpinionInterface opinionInterface = null;

		try {
			String url = HESSIAN_URL + "opinion";
			HessianProxyFactory factory = new HessianProxyFactory();
			opinionInterface = (OpinionInterface) factory.create(
					OpinionInterface.class, url);
		} catch (MalformedURLException e) {

		}
		return opinionInterface;
	}
	
	
	/**
	 * Targets defaultdoc. The default-document family below extends this stem, as in
	 * defaultdocprompt and defaultdocdefaultdoctemplate.
	 */
	public static DefaultDocInterface getDefaultDocInterface() {
		DefaultDocInterface defaultDocInterface = null;

		try {
			String url = HESSIAN_URL + "defaultdoc";
			HessianProxyFactory factory = new HessianProxyFactory();
			defaultDocInterface = (DefaultDocInterface) factory.create(
					DefaultDocInterface.class, url);
		} catch (MalformedURLException e) {

		}
		return defaultDocInterface;
	}
	
	/**
	 * Targets the dochelp segment for DocHelpInterface.
	 */
	public static DocHelpInterface getDocHelpInterface() {
		DocHelpInterface docHelpInterface = null;

		try {
			String url = HESSIAN_URL + "dochelp";
			HessianProxyFactory factory = new HessianProxyFactory();
			docHelpInterface = (DocHelpInterface) factory.create(
					DocHelpInterface.class, url);
		} catch (MalformedURLException e) {

		}
		return docHelpInterface;
	}
	
	/**
	 * Targets schemedefaultdoc. The underscore in SchemeDefault_docInterface is dropped from the
	 * segment, so the path is not a mechanical copy of the interface name.
	 */
	public static SchemeDefault_docInterface getSchemeDefault_docInterface() {
		SchemeDefault_docInterface schemeDefault_docInterface = null;

		try {
			String url = HESSIAN_URL + "schemedefaultdoc";
			HessianProxyFactory factory = new HessianProxyFactory();
			schemeDefault_docInterface = (SchemeDefault_docInterface) factory.create(
					SchemeDefault_docInterface.class, url);
		} catch (MalformedURLException e) {

		}
		return schemeDefault_docInterface;
	}
	
	/**
	 * Targets the scheme segment, paired with schemedefaultdoc above.
	 */
	public static SchemeInterface getSchemeInterface() {
		SchemeInterface schemeInterface = null;

		try {
			String url = HESSIAN_URL + "scheme";
			HessianProxyFactory factory = new HessianProxyFactory();
			schemeInterface = (SchemeInterface) factory.create(
					SchemeInterface.class, url);
		} catch (MalformedURLException e) {

		}
		return schemeInterface;
	}
	
	/**
	 * Targets defaultlink for DefaultLinkInterface. The module variants use defaultlinkmodule and,
	 * further down, defaultmodule_user.
	 */
	public static DefaultLinkInterface getDefaultLinkInterface() {
		DefaultLinkInterface defaultLinkInterface = null;

		try {
			String url = HESSIAN_URL + "defaultlink";
			HessianProxyFactory factory = new HessianProxyFactory();
			defaultLinkInterface = (DefaultLinkInterface) factory.create(
					DefaultLinkInterface.class, url);
		} catch (MalformedURLException e) {

		}
		return defaultLinkInterface;
	}
	
	/**
	 * Targets defaultlinkmodule, again dropping the underscore of DefaultLink_moduleInterface.
	 */
	public static DefaultLink_moduleInterface getDefaultLink_moduleInterface() {
		DefaultLink_moduleInterface defaultLink_moduleInterface = null;

		try {
			String url = HESSIAN_URL + "defaultlinkmodule";
			HessianProxyFactory factory = new HessianProxyFactory();
			defaultLink_moduleInterface = (DefaultLink_moduleInterface) factory.create(
					DefaultLink_moduleInterface.class, url);
		} catch (MalformedURLException e) {

		}
		return defaultLink_moduleInterface;
	}
	
	/**
	 * The segment is lawdoctemplate, not doctemplate, so DocTemplateInterface is served under a
	 * name that does not follow from the type.
	 */
	public static DocTemplateInterface getDocTemplateInterface() {
		DocTemplateInterface docTemplateInterface = null;
		try {
			String url = HESSIAN_URL + "lawdoctemplate";
			HessianProxyFactory factory = new HessianProxyFactory();
			docTemplateInterface = (DocTemplateInterface) factory.create(
					DocTemplateInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return docTemplateInterface;
	}

	/**
	 * Targets defaultdocdefaultdoctemplate, the interface name lowercased with its suffix removed.
	 */
	public static DefaultdocDefaultdoctemplateInterface getDefaultdocDefaultdoctemplateInterface() {
		DefaultdocDefaultdoctemplateInterface defaultdocDefaultdoctemplateInterface = null;

		try {
			String url = HESSIAN_URL + "defaultdocdefaultdoctemplate";
			HessianProxyFactory factory = new HessianProxyFactory();
			defaultdocDefaultdoctemplateInterface = (DefaultdocDefaultdoctemplateInterface) factory.create(
					DefaultdocDefaultdoctemplateInterface.class, url);
		} catch (MalformedURLException e) {

		}
		return defaultdocDefaultdoctemplateInterface;
	}
	
	/**
	 * Targets litigantCustomer, which keeps camel case. The getters from here to the org-group
	 * block mostly use camel-case segments instead of all-lowercase ones.
	 */
	public static LitigantCustomerInterface getLitigantCustomerInterface() {
		LitigantCustomerInterface litigantCustomerInterface = null;
		try {
			String url = HESSIAN_URL + "litigantCustomer";
			HessianProxyFactory factory = new HessianProxyFactory();
			litigantCustomerInterface = (LitigantCustomerInterface) factory.create(
					LitigantCustomerInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return litigantCustomerInterface;
	}
	
	/**
	 * Targets the caseDescribe segment, in camel case like caseFile below.
	 */
	public static CaseDescribeInterface getCaseDescribeInterface() {
		CaseDescribeInterface caseDescribeInterface = null;
		try {
			String url = HESSIAN_URL + "caseDescribe";
			HessianProxyFactory factory = new HessianProxyFactory();
			caseDescribeInterface = (CaseDescribeInterface) factory.create(
					CaseDescribeInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return caseDescribeInterface;
	}
	
	/**
	 * Targets caseFile, in camel case. The CaseFinanceInterface getter that follows uses the
	 * all-lowercase casefinance.
	 */
	public static CaseFileInterface getCaseFileInterface() {
		CaseFileInterface caseFileInterface = null;
		try {
			String url = HESSIAN_URL + "caseFile";
			HessianProxyFactory factory = new HessianProxyFactory();
			caseFileInterface = (CaseFileInterface) factory.create(
					CaseFileInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return caseFileInterface;
	}
	
	/**
	 * Targets casefinance, all lowercase, even though its neighbours caseDescribe and caseFile use
	 * camel case.
	 */
	public static CaseFinanceInterface getCaseFinanceInterface() {
		CaseFinanceInterface caseFinanceInterface = null;
		try {
			String url = HESSIAN_URL + "casefinance";
			HessianProxyFactory factory = new HessianProxyFactory();
			caseFinanceInterface = (CaseFinanceInterface) factory.create(
					CaseFinanceInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return caseFinanceInterface;
	}
	
	/**
	 * Targets defaultdocprompt, dropping the underscore of DefaultDoc_promptInterface. The later
	 * defaultdoc_prompt_same keeps its underscores.
	 */
	public static DefaultDoc_promptInterface getDefaultDoc_promptInterface() {
		DefaultDoc_promptInterface defaultDoc_promptInterface = null;
		try {
			String url = HESSIAN_URL + "defaultdocprompt";
			HessianProxyFactory factory = new HessianProxyFactory();
			defaultDoc_promptInterface = (DefaultDoc_promptInterface) factory.create(
					DefaultDoc_promptInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return defaultDoc_promptInterface;
	}

	/**
	 * Targets defaultdocrelevanceprompt, with every underscore of the interface name dropped.
	 */
	public static DefaultDoc_relevance_promptInterface getDefaultDoc_relevance_promptInterface() {
		DefaultDoc_relevance_promptInterface defaultDoc_relevance_promptInterface = null;
		try {
			String url = HESSIAN_URL + "defaultdocrelevanceprompt";
			HessianProxyFactory factory = new HessianProxyFactory();
			defaultDoc_relevance_promptInterface = (DefaultDoc_relevance_promptInterface) factory.create(
					DefaultDoc_relevance_promptInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return defaultDoc_relevance_promptInterface;
	}

	/**
	 * Targets docrelevanceprompt. The user variant further down uses docrelevance_user_prompt,
	 * with underscores.
	 */
	public static DocRelevance_promptInterface getDocRelevance_promptInterface() {
		DocRelevance_promptInterface docRelevance_promptInterface = null;
		try {
			String url = HESSIAN_URL + "docrelevanceprompt";
			HessianProxyFactory factory = new HessianProxyFactory();
			docRelevance_promptInterface = (DocRelevance_promptInterface) factory.create(
					DocRelevance_promptInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return docRelevance_promptInterface;
	}
	
	/**
	 * Targets handlecasePlanFile, which drops the underscore of HandlecasePlan_fileInterface and
	 * capitalizes File.
	 */
	public static HandlecasePlan_fileInterface getHandlecasePlan_fileInterface() {
		HandlecasePlan_fileInterface handlecasePlanFileInterface = null;
		try {
			String url = HESSIAN_URL + "handlecasePlanFile";
			HessianProxyFactory factory = new HessianProxyFactory();
			handlecasePlanFileInterface = (HandlecasePlan_fileInterface) factory.create(
					HandlecasePlan_fileInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return handlecasePlanFileInterface;
	}
	
	/**
	 * Targets handlecasePlan, the stem shared with handlecasePlanFile above.
	 */
	public static HandlecasePlanInterface getHandlecasePlanInterface() {
		HandlecasePlanInterface handlecasePlanInterface = null;
		try {
			String url = HESSIAN_URL + "handlecasePlan";
			HessianProxyFactory factory = new HessianProxyFactory();
			handlecasePlanInterface = (HandlecasePlanInterface) factory.create(
					HandlecasePlanInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return handlecasePlanInterface;
	}
	
	/**
	 * Targets latencycaseClient, in camel case. The sibling latencycase and latencycaseRemark
	 * segments follow the same stem.
	 */
	public static LatencycaseClientInterface getLatencycaseClientInterface() {
		LatencycaseClientInterface latencycaseClientInterface = null;
		try {
			String url = HESSIAN_URL + "latencycaseClient";
			HessianProxyFactory factory = new HessianProxyFactory();
			latencycaseClientInterface = (LatencycaseClientInterface) factory.create(
					LatencycaseClientInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return latencycaseClientInterface;
	}
	
	/**
	 * Targets the latencycase segment for LatencycaseInterface.
	 */
	public static LatencycaseInterface getLatencycaseInterface() {
		LatencycaseInterface latencycaseInterface = null;
		try {
			String url = HESSIAN_URL + "latencycase";
			HessianProxyFactory factory = new HessianProxyFactory();
			latencycaseInterface = (LatencycaseInterface) factory.create(
					LatencycaseInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return latencycaseInterface;
	}
	
	/**
	 * Targets latencycaseRemark, in camel case like latencycaseClient.
	 */
	public static LatencycaseRemarkInterface getLatencycaseRemarkInterface() {
		LatencycaseRemarkInterface latencycaseRemarkInterface = null;
		try {
			String url = HESSIAN_URL + "latencycaseRemark";
			HessianProxyFactory factory = new HessianProxyFactory();
			latencycaseRemarkInterface = (LatencycaseRemarkInterface) factory.create(
					LatencycaseRemarkInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return latencycaseRemarkInterface;
	}
	
	/**
	 * Targets taskFeedback, in camel case. The case-task feedback service uses caseTask_feedback
	 * instead.
	 */
	public static TaskFeedbackInterface getTaskFeedbackInterface() {
		TaskFeedbackInterface taskFeedbackInterface = null;
		try {
			String url = HESSIAN_URL + "taskFeedback";
			HessianProxyFactory factory = new HessianProxyFactory();
			taskFeedbackInterface = (TaskFeedbackInterface) factory.create(
					TaskFeedbackInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return taskFeedbackInterface;
	}
	
	/**
	 * Targets taskFile, distinct from the lowercase taskattach and from caseTask_file.
	 */
	public static TaskFileInterface getTaskFileInterface() {
		TaskFileInterface taskFileInterface = null;
		try {
			String url = HESSIAN_URL + "taskFile";
			HessianProxyFactory factory = new HessianProxyFactory();
			taskFileInterface = (TaskFileInterface) factory.create(
					TaskFileInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return taskFileInterface;
	}
	
	/**
	 * Targets taskRecordFile, in camel case, alongside the lowercase taskrecord of
	 * getTaskRecordInterface.
	 */
	public static TaskRecordFileInterface getTaskRecordFileInterface() {
		TaskRecordFileInterface taskRecordFileInterface = null;
		try {
			String url = HESSIAN_URL + "taskRecordFile";
			HessianProxyFactory factory = new HessianProxyFactory();
			taskRecordFileInterface = (TaskRecordFileInterface) factory.create(
					TaskRecordFileInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return taskRecordFileInterface;
	}
	
	/**
	 * Targets the groupHeadway segment. The explain and file services extend this stem in the next
	 * two getters.
	 */
	public static GroupHeadwayInterface getGroupHeadwayInterface(){
		GroupHeadwayInterface groupHeadwayInterface = null;
		try {
			String url = HESSIAN_URL + "groupHeadway";
			HessianProxyFactory factory = new HessianProxyFactory();
			groupHeadwayInterface = (GroupHeadwayInterface) factory.create(
					GroupHeadwayInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return groupHeadwayInterface;
	}
	
	
	
	/**
	 * Targets groupHeadwayExplain, in camel case.
	 */
	public static GroupHeadwayExplainInterface getGroupHeadwayExplainInterface(){
		GroupHeadwayExplainInterface groupHeadwayExplainInterface = null;
		try {
			String url = HESSIAN_URL + "groupHeadwayExplain";
			HessianProxyFactory factory = new HessianProxyFactory();
			groupHeadwayExplainInterface = (GroupHeadwayExplainInterface) factory.create(
					GroupHeadwayExplainInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return groupHeadwayExplainInterface;
	}
	
	/**
	 * Targets groupHeadwayFile for GroupHeadwayFileInterface.
	 */
	public static GroupHeadwayFileInterface getGroupHeadwayFileInterface(){
		GroupHeadwayFileInterface groupHeadwayFileInterface = null;
		try {
			String url = HESSIAN_URL + "groupHeadwayFile";
			HessianProxyFactory factory = new HessianProxyFactory();
			groupHeadwayFileInterface = (GroupHeadwayFileInterface) factory.create(
					GroupHeadwayFileInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return groupHeadwayFileInterface;
	}
	
	/**
	 * Targets the bare nolawsuit segment. The plan and task services of the same team package use
	 * nolawsuitPlan, nolawsuitTask and their underscore variants.
	 */
	public static NolawsuitInterface getNolawsuitInterface() {
		NolawsuitInterface inface = null;
		try {
			String url = HESSIAN_URL + "nolawsuit";
			HessianProxyFactory factory = new HessianProxyFactory();
			inface = (NolawsuitInterface) factory.create(
					NolawsuitInterface.class, url);
		} catch (MalformedURLException e) {
		}
		return inface;
	}
	
	
	/**
	 * CalcInterface comes from the com.ralvelia findpassword UI package and is served at calc,
	 * separate from calculate and calculateia. From here on most getters print the stack trace
	 * before returning null.
	 */
	public static CalcInterface getCalcInterface() {
		CalcInterface calcInterface = null;
		
		try {
			String url = HESSIAN_URL + "calc";
			HessianProxyFactory factory = new HessianProxyFactory();
			calcInterface = (CalcInterface) factory.create(CalcInterface.class, url);
		} catch (MalformedURLException e) {
			// This writes to standard error only. The method still returns null, so callers see
			// the same result as with the empty catches above.
			e.printStackTrace();
		}
		return calcInterface;
	}
	
	/**
	 * Targets orgGroup_member, keeping the underscore of OrgGroup_memberInterface. It is distinct
	 * from the groupmember segment of the team GroupMemberInterface.
	 */
	public static OrgGroup_memberInterface getOrgGroup_memberInterface() {
		OrgGroup_memberInterface orgGroup_member = null;

		try {
			String url = HESSIAN_URL + "orgGroup_member";
			HessianProxyFactory factory = new HessianProxyFactory();
			orgGroup_member = (OrgGroup_memberInterface) factory.create(
					OrgGroup_memberInterface.class, url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		return orgGroup_member;
	}
	
	
	
	/**
	 * Targets orgGroup_module_member, the interface name without its suffix and with a lowercase
	 * first letter.
	 */
	public static OrgGroup_module_memberInterface getOrgGroup_module_memberInterface() {
		OrgGroup_module_memberInterface orgGroup_module_member = null;

		try {
			String url = HESSIAN_URL + "orgGroup_module_member";
			HessianProxyFactory factory = new HessianProxyFactory();
			orgGroup_module_member = (OrgGroup_module_memberInterface) factory.create(
					OrgGroup_module_memberInterface.class, url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		return orgGroup_module_member;
	}
	
	
	/**
	 * Targets orgGroup_module, the stem of the member path above.
	 */
	public static OrgGroup_moduleInterface getOrgGroup_moduleInterface() {
		OrgGroup_moduleInterface orgGroup_module = null;

		try {
			String url = HESSIAN_URL + "orgGroup_module";
			HessianProxyFactory factory = new HessianProxyFactory();
			orgGroup_module = (OrgGroup_moduleInterface) factory.create(
					OrgGroup_moduleInterface.class, url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		return orgGroup_module;
	}
	
	
	
	
	/**
	 * Targets orgGroup, the base of the org-group family. The older team group service uses
	 * teamgroup.
	 */
	public static OrgGroupInterface getOrgGroupInterface() {
		OrgGroupInterface orgGroup = null;

		try {
			String url = HESSIAN_URL + "orgGroup";
			HessianProxyFactory factory = new HessianProxyFactory();
			orgGroup = (OrgGroupInterface) factory.create(
					OrgGroupInterface.class, url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		return orgGroup;
	}

	/**
	 * Targets orgGroup_joinmsg. The method name starts with a lowercase org, and the local factory
	 * is named fectory, but the call pattern is the same as the other getters. The catch is empty,
	 * so failure returns null silently.
	 */
	public static OrgGroup_joinmsgInterface getorgGroup_joinmsgInterface() {
		OrgGroup_joinmsgInterface orgGroup_joinmsgInterface = null;
		
		try{
			String url = com.talvorix.lawyer.Constants.HESSIAN_URL + "orgGroup_joinmsg";		
			HessianProxyFactory fectory = new HessianProxyFactory();
			orgGroup_joinmsgInterface = (OrgGroup_joinmsgInterface) fectory.create(OrgGroup_joinmsgInterface.class, url);
			
		}catch(MalformedURLException e){
			
		}
		return orgGroup_joinmsgInterface;
		
	}

	/**
	 * Targets caseTask_acceptuser. Its method name lacks the Interface suffix the other getters
	 * carry, while the returned type is CaseTask_acceptuserInterface.
	 */
	public static CaseTask_acceptuserInterface getcaseTask_acceptuser() {

		CaseTask_acceptuserInterface caseTask_acceptuser = null;

		try {
			String url = HESSIAN_URL + "caseTask_acceptuser";
			HessianProxyFactory factory = new HessianProxyFactory();
			caseTask_acceptuser = (CaseTask_acceptuserInterface) factory.create(CaseTask_acceptuserInterface.class, url);
		} catch (MalformedURLException e) {
		}

		return caseTask_acceptuser;
	}
	
	/**
	 * Targets the caseRecord segment and is the implementation behind both spellings of this
	 * getter.
	 */
	public static CaseRecordInterface getCaseRecordInterface(){
		CaseRecordInterface caseRecord = null;
		
		try{
			String url = HESSIAN_URL + "caseRecord";
			HessianProxyFactory factory = new HessianProxyFactory();
			caseRecord = (CaseRecordInterface)factory.create(CaseRecordInterface.class, url);
		} catch (MalformedURLException e) {
		}
		
		return caseRecord;
	}
	
	/**
	 * Delegates to getCaseRecordInterface, so both spellings return equivalent proxies, each built
	 * fresh at caseRecord.
	 */
	public static CaseRecordInterface getcaseRecordInterface(){
		return getCaseRecordInterface();
	}
	
	/**
	 * Targets nolawsuitPlan, in camel case. The backreason variant later uses the lowercase
	 * nolawsuitplan_backreason.
	 */
	public static NolawsuitPlanInterface getNolawsuitPlanInterface(){
		NolawsuitPlanInterface nolawsuitPlanInterface = null;
		try {
			String url = HESSIAN_URL + "nolawsuitPlan";
			HessianProxyFactory factory = new HessianProxyFactory();
			nolawsuitPlanInterface = (NolawsuitPlanInterface)factory.create(NolawsuitPlanInterface.class, url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return nolawsuitPlanInterface;
		
	}
	
	/**
	 * Targets usercasenum for UserCaseNumInterface, all lowercase despite the camel-case interface
	 * name.
	 */
	public static UserCaseNumInterface getUserCaseNumInterface(){
		UserCaseNumInterface usercasenuminterface = null;
		try{
			String url = HESSIAN_URL + "usercasenum";
			HessianProxyFactory factory = new HessianProxyFactory();
			usercasenuminterface = (UserCaseNumInterface)factory.create(UserCaseNumInterface.class, url);
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return usercasenuminterface;
		
	}
	
	/**
	 * Targets docsame, the lowercased DocSameInterface without its suffix.
	 */
	public static DocSameInterface getDocSameInterface(){
		DocSameInterface docSameInterface = null;
		try{
			String url = HESSIAN_URL + "docsame";
			HessianProxyFactory factory =  new HessianProxyFactory();
			docSameInterface = (DocSameInterface)factory.create(DocSameInterface.class, url);
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return docSameInterface;
	}
	/**
	 * Targets caseSave, in camel case, one of the case archive services listed through
	 * caseBorrow_dossier.
	 */
	public static CaseSaveInterface getCaseSaveInterface(){
		CaseSaveInterface caseSaveInterface = null;
		try{
			String url = HESSIAN_URL + "caseSave";
			HessianProxyFactory factory = new HessianProxyFactory();
			caseSaveInterface = (CaseSaveInterface)factory.create(CaseSaveInterface.class, url);
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		
		return caseSaveInterface;
	}
	/**
	 * Targets caseDossier. Remarks and borrowing records use caseDossier_remarks and
	 * caseBorrow_dossier.
	 */
	public static CaseDossierInterface getCaseDossierInterface(){
		CaseDossierInterface caseDossierInterface = null;
		try{
			String url = HESSIAN_URL + "caseDossier";
			HessianProxyFactory factory = new HessianProxyFactory();
			caseDossierInterface = (CaseDossierInterface)factory.create(CaseDossierInterface.class, url);
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return caseDossierInterface;
	}
	/**
	 * Targets caseDossier_remarks, keeping the underscore of CaseDossier_remarksInterface.
	 */
	public static CaseDossier_remarksInterface getCaseDossier_remarksInterface(){
		CaseDossier_remarksInterface caseDossier_remarksInterface = null;
		try{
			String url = HESSIAN_URL + "caseDossier_remarks";
			HessianProxyFactory factory = new HessianProxyFactory();
			caseDossier_remarksInterface = (CaseDossier_remarksInterface)factory.create(CaseDossier_remarksInterface.class, url);
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return caseDossier_remarksInterface;
	}
	/**
	 * Targets caseClosereason for CaseClosereasonInterface.
	 */
	public static CaseClosereasonInterface getCaseClosereasonInterface(){
		CaseClosereasonInterface caseClosereasonInterface = null;
		try{
			String url = HESSIAN_URL + "caseClosereason";
			HessianProxyFactory factory = new HessianProxyFactory();
			caseClosereasonInterface = (CaseClosereasonInterface)factory.create(CaseClosereasonInterface.class, url);
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return caseClosereasonInterface;
	}
	/**
	 * Targets caseBorrow, the stem of caseBorrow_dossier below.
	 */
	public static CaseBorrowInterface getCaseBorrowInterface(){
		CaseBorrowInterface caseBorrowInterface = null;
		try{
			String url = HESSIAN_URL + "caseBorrow";
			HessianProxyFactory factory = new HessianProxyFactory();
			caseBorrowInterface = (CaseBorrowInterface)factory.create(CaseBorrowInterface.class, url);
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return caseBorrowInterface;
	}
	/**
	 * Targets caseBorrow_dossier, the interface name with a lowercase first letter and no suffix.
	 */
	public static CaseBorrow_dossierInterface getCaseBorrow_dossierInterface(){
		CaseBorrow_dossierInterface caseBorrow_dossierInterface = null;
		try{
			String url = HESSIAN_URL + "caseBorrow_dossier";
			HessianProxyFactory factory = new HessianProxyFactory();
			caseBorrow_dossierInterface = (CaseBorrow_dossierInterface)factory.create(CaseBorrow_dossierInterface.class, url);
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return caseBorrow_dossierInterface;
	}
	
	/**
	 * Targets the plural contacts segment, which is separate from the contact segment of
	 * getContactInterface.
	 */
	public static ContactsInterface getContactsInterface() {
		ContactsInterface contactsInterface = null;
		try {
			String url = HESSIAN_URL + "contacts";
			HessianProxyFactory factory = new HessianProxyFactory();
			contactsInterface = (ContactsInterface) factory.create(
					ContactsInterface.class, url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return contactsInterface;
	}

	/**
	 * Targets LegalBasis, which starts with a capital letter unlike almost every other segment
	 * here. getInterface(LegalBasisInterface.class) would request LegalBasisInterface instead.
	 */
	public static LegalBasisInterface getLegalBasisInterface() {
		LegalBasisInterface legalBasisInterface = null;
		try {
			String url = HESSIAN_URL + "LegalBasis";
			HessianProxyFactory factory = new HessianProxyFactory();
			legalBasisInterface = (LegalBasisInterface) factory.create(
					LegalBasisInterface.class, url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		
		return legalBasisInterface;
	}
	
	/**
	 * Targets coinExplain. The null test and the fully qualified factory type do not change the
	 * outcome: a new proxy on success, null after a printed trace on failure.
	 */
	public static CoinExplainInterface getCoinExplainInterface(){
		CoinExplainInterface coinExplainInterface = null;
		// The local was set to null one line above, so this test passes on every call and nothing
		// is reused between calls.
		if(coinExplainInterface == null){
			try {
				String url = HESSIAN_URL + "coinExplain";
				com.caucho.hessian.client.HessianProxyFactory   factory =  new HessianProxyFactory();
				coinExplainInterface = (CoinExplainInterface)factory.create(CoinExplainInterface.class, url);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		}
		return coinExplainInterface;
	}
	
	/**
	 * Targets nolawsuitTask_feedback. As in the getters around it, the null test always passes and
	 * each call builds a new proxy.
	 */
	public static NolawsuitTask_feedbackInterface getNolawsuitTask_feedbackInterface(){
		NolawsuitTask_feedbackInterface inface = null;
		if(inface == null){
			try {
				String url = HESSIAN_URL + "nolawsuitTask_feedback";
				com.caucho.hessian.client.HessianProxyFactory factory = new HessianProxyFactory();
				inface = (NolawsuitTask_feedbackInterface)factory.create( NolawsuitTask_feedbackInterface.class,url);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		}
		return inface;
	}
	
	/**
	 * Targets nolawsuitTask_file. The extra indentation of this body changes nothing, and the
	 * behaviour matches the sibling getters.
	 */
	public static NolawsuitTask_fileInterface getNolawsuitTask_fileInterface(){
			NolawsuitTask_fileInterface inface = null;
			if(inface == null){
				try {
					String url = HESSIAN_URL + "nolawsuitTask_file";
					com.caucho.hessian.client.HessianProxyFactory factory = new HessianProxyFactory();
					inface = (NolawsuitTask_fileInterface)factory.create( NolawsuitTask_fileInterface.class,url);
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
			}
			return inface;
	}
	
	/**
	 * Targets nolawsuitTask_member, keeping the underscore of NolawsuitTask_memberInterface.
	 */
	public static NolawsuitTask_memberInterface getNolawsuitTask_memberInterface(){
		NolawsuitTask_memberInterface inface = null;
		if(inface == null){
			try{
				String url = HESSIAN_URL + "nolawsuitTask_member";
				com.caucho.hessian.client.HessianProxyFactory factory = new HessianProxyFactory();
				inface = (NolawsuitTask_memberInterface)factory.create(NolawsuitTask_memberInterface.class,url);
			}catch(MalformedURLException e)	{
				e.printStackTrace();
			}
		}
		return inface;
	}
	
	/**
	 * Targets join_publish, spelled with an underscore that does not appear in
	 * JoinPublishInterface. The other join getters use camel case such as joinApply.
	 */
	public static JoinPublishInterface getJoinPublishInterface(){
		JoinPublishInterface joinPublishInterface = null;
		try{
			String url = HESSIAN_URL + "join_publish";
			HessianProxyFactory factory = new HessianProxyFactory();
			joinPublishInterface = (JoinPublishInterface)factory.create(JoinPublishInterface.class, url);
			
		}catch(MalformedURLException e){
			e.printStackTrace();
		}
		
		return joinPublishInterface;
	}
	
	/**
	 * Targets joinInfocategory. The URL and factory are built outside the try, which changes
	 * nothing at run time, because neither step can throw MalformedURLException; only create
	 * declares it.
	 */
	public static JoinInfocategoryInterface getJoinInfocategoryInterface(){
		JoinInfocategoryInterface joinInfocategoryInterface = null;
		if(joinInfocategoryInterface == null){
			String url = HESSIAN_URL + "joinInfocategory";
			HessianProxyFactory factory = new HessianProxyFactory();
			try {
				joinInfocategoryInterface = (JoinInfocategoryInterface)factory.create(JoinInfocategoryInterface.class, url);
				
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		}
		
		
		return joinInfocategoryInterface;
		
	}
	
	/**
	 * Targets joinApply, with the same layout as the getter above: the URL and factory are built
	 * before the try, and only create sits inside it.
	 */
	public static JoinApplyInterface getJoinApplyInterface(){
		JoinApplyInterface joinApplyInterface = null;
		if(joinApplyInterface == null){
			String url = HESSIAN_URL + "joinApply";
			HessianProxyFactory factory = new HessianProxyFactory();
			try {
				joinApplyInterface = (JoinApplyInterface)factory.create(JoinApplyInterface.class, url);
				
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		}
		
		
		return joinApplyInterface;
		
	}
	
	/**
	 * Targets joinComment. It is built the same way as joinApply, and a parse failure prints a
	 * trace and returns null.
	 */
	public static JoinCommentInterface getJoinCommentInterface(){
		JoinCommentInterface joinCommentInterface = null;
		if(joinCommentInterface == null){
			String url = HESSIAN_URL + "joinComment";
			HessianProxyFactory factory = new HessianProxyFactory();
			try {
				joinCommentInterface = (JoinCommentInterface)factory.create(JoinCommentInterface.class, url);
				
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		}
		
		
		return joinCommentInterface;
		
	}
	
	
	/**
	 * Targets nolawsuitPlan_member, keeping the interface's underscore, beside the camel-case
	 * nolawsuitPlan.
	 */
	public static NolawsuitPlan_memberInterface getNolawsuitPlan_memberInterface(){
		NolawsuitPlan_memberInterface inface = null;
		if(inface == null){
			try{
				String url = HESSIAN_URL + "nolawsuitPlan_member";
				HessianProxyFactory factory = new HessianProxyFactory();
				inface = (NolawsuitPlan_memberInterface) factory.create(NolawsuitPlan_memberInterface.class,url);
			}catch(MalformedURLException e) {
				e.printStackTrace();
			}
		}
		return inface;
	}
	
	/**
	 * Targets nolawsuitTask, the stem of the feedback, file and member task paths above.
	 */
	public static NolawsuitTaskInterface getNolawsuitTaskInterface(){
		NolawsuitTaskInterface inface = null;
		if(inface == null){
			try{
				String url = HESSIAN_URL + "nolawsuitTask";
				HessianProxyFactory factory = new HessianProxyFactory();
				inface = (NolawsuitTaskInterface) factory.create(NolawsuitTaskInterface.class,url);
			}catch(MalformedURLException e) {
				e.printStackTrace();
			}
		}
		return inface;
	}
	

	
	/**
	 * Targets joinAttachexplain for JoinAttachexplainInterface.
	 */
	public static JoinAttachexplainInterface getJoinAttachexplainInterface(){
		JoinAttachexplainInterface inface = null;
		if(inface == null){
			try{
				String url = HESSIAN_URL + "joinAttachexplain";
				HessianProxyFactory factory = new HessianProxyFactory();
				inface = (JoinAttachexplainInterface)factory.create(JoinAttachexplainInterface.class, url);
			}catch(MalformedURLException e) {
				e.printStackTrace();
			}
		}
		return inface;
	}
	
	/**
	 * CityInterface comes from the com.ralvelia hession package and is served at city. Provinces
	 * use the province segment of the next getter.
	 */
	public static CityInterface  getCityInterface(){
		CityInterface inface = null;
		if(inface == null){
			try{
				String url = HESSIAN_URL + "city";
				HessianProxyFactory factory = new HessianProxyFactory();
				inface = (CityInterface)factory.create(CityInterface.class, url);
			}catch(MalformedURLException e) {
				e.printStackTrace();
			}
		}
		return inface;
	}

	/**
	 * Targets province for the client.all ProvinceInterface, alongside city and region.
	 */
	public static ProvinceInterface  getProvinceInterface(){
		ProvinceInterface inface = null;
		if(inface == null){
			try{
				String url = HESSIAN_URL + "province";
				HessianProxyFactory factory = new HessianProxyFactory();
				inface = (ProvinceInterface)factory.create(ProvinceInterface.class, url);
			}catch(MalformedURLException e) {
				e.printStackTrace();
			}
		}
		return inface;
	}
	
	/**
	 * Targets the major segment for MajorInterface. The user-to-major link uses user_major below.
	 */
	public static MajorInterface  getMajorInterface(){
		MajorInterface inface = null;
		if(inface == null){
			try{
				String url = HESSIAN_URL + "major";
				HessianProxyFactory factory = new HessianProxyFactory();
				inface = (MajorInterface)factory.create(MajorInterface.class, url);
			}catch(MalformedURLException e) {
				e.printStackTrace();
			}
		}
		return inface;
	}
	
	/**
	 * Targets user_major, which drops the join prefix of JoinUser_majorInterface, so the path does
	 * not follow from the type name.
	 */
	public static JoinUser_majorInterface getJoinUser_majorInterface(){
		JoinUser_majorInterface inface = null;
		if(inface == null){
			try{
				String url = HESSIAN_URL + "user_major";
				HessianProxyFactory factory = new HessianProxyFactory();
				inface = (JoinUser_majorInterface)factory.create(JoinUser_majorInterface.class, url);
			}catch(MalformedURLException e) {
				e.printStackTrace();
			}
		}
		return inface;
	}
	
	/**
	 * Targets serviceArea, which likewise drops the join prefix of JoinServiceAreaInterface.
	 */
	public static JoinServiceAreaInterface getJoinServiceAreaInterface(){
		JoinServiceAreaInterface inface = null;
		if(inface == null){
			try{
				String url = HESSIAN_URL + "serviceArea";
				HessianProxyFactory factory = new HessianProxyFactory();
				inface = (JoinServiceAreaInterface)factory.create(JoinServiceAreaInterface.class, url);
			}catch(MalformedURLException e) {
				e.printStackTrace();
			}
		}
		return inface;
	}
	
	/**
	 * Generic getter that names the path after the interface's simple name.
	 * getInterface(CourtInterface.class) requests the CourtInterface segment, not the court
	 * segment that getCourtInterface uses. A null class throws NullPointerException from
	 * getSimpleName before any factory is made. Because create returns Object, the cast to T is
	 * unchecked, and the annotation silences that warning.
	 */
	@SuppressWarnings("unchecked")
	public static <T>  T getInterface(Class<T> c){
		T inface = null;
		if(inface == null){
			try{
				// getSimpleName drops the package and any enclosing class, so two interfaces with
				// the same simple name in different packages map to the same path. For example,
				// both NatureInterface types would map to NatureInterface.
				String url = HESSIAN_URL + c.getSimpleName();
				HessianProxyFactory factory = new HessianProxyFactory();
				inface = (T)factory.create(c, url);
			}catch(MalformedURLException e) {
				e.printStackTrace();
			}
		}
		return inface;
	}
	
	/**
	 * Same path rule as the one-argument form, but the factory is built with the given class
	 * loader. The factory uses that loader when it builds the proxy, which matters when the
	 * interface was loaded by a loader other than the one that loaded Hessian.
	 */
	@SuppressWarnings("unchecked")
	public static <T>  T getInterface(Class<T> c ,ClassLoader classLoader){
		T inface = null;
		if(inface == null){
			try{
				String url = HESSIAN_URL + c.getSimpleName();
				// Only the constructor differs from the one-argument form. The URL and the failure
				// handling are identical, so a parse failure still prints a trace and returns
				// null.
				HessianProxyFactory factory = new HessianProxyFactory(classLoader);
				inface = (T)factory.create(c, url);
			}catch(MalformedURLException e) {
				e.printStackTrace();
			}
		}
		return inface;
	}
	
	/**
	 * The path comes from servletName, not from the class, so the caller controls the segment
	 * while the class only fixes the proxy's type. A null servletName is concatenated as the text
	 * null, and that text becomes the segment.
	 */
	@SuppressWarnings("unchecked")
	public static <T>  T getInterface(Class<T> c , String servletName , ClassLoader classLoader){
		T inface = null;
		if(inface == null){
			try{
				String url = HESSIAN_URL + servletName;
				HessianProxyFactory factory = new HessianProxyFactory(classLoader);
				inface = (T)factory.create(c, url);
			}catch(MalformedURLException e) {
				e.printStackTrace();
			}
		}
		return inface;
	}
	
	
	/**
	 * Equivalent to the three-argument getInterface with a default factory.
	 * getInterfaceByServletName(CourtInterface.class, "court") builds the same kind of proxy as
	 * getCourtInterface.
	 */
	@SuppressWarnings("unchecked")
	public static <T>  T getInterfaceByServletName(Class<T> c , String servletName){
		T inface = null;
		if(inface == null){
			try{
				String url = HESSIAN_URL + servletName;
				HessianProxyFactory factory = new HessianProxyFactory();
				inface = (T)factory.create(c, url);
			}catch(MalformedURLException e) {
				e.printStackTrace();
			}
		}
		return inface;
	}
	
	
	
	
	
	
	
	
	/**
	 * Targets the bare document segment. Comments, case links and files use document_comment,
	 * document_case and document_file.
	 */
	public static DocumentInterface getDocumentInterface() {	
		DocumentInterface documentInterface = null;
		try {
			String url = HESSIAN_URL + "document";
			HessianProxyFactory factory = new HessianProxyFactory();
			documentInterface = (DocumentInterface) factory.create(
					DocumentInterface.class, url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return documentInterface;

	}
	
	/**
	 * Targets document_comment, one of several segments from here on spelled with underscores
	 * rather than camel case.
	 */
	public static DocumentCommentInterface getDocumentCommentInterface() {	
		DocumentCommentInterface documentCommentInterface = null;
		try {
			String url = HESSIAN_URL + "document_comment";
			HessianProxyFactory factory = new HessianProxyFactory();
			documentCommentInterface = (DocumentCommentInterface) factory.create(
					DocumentCommentInterface.class, url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return documentCommentInterface;

	}
	/**
	 * Targets document_case for DocumentCaseInterface.
	 */
	public static DocumentCaseInterface getDocumentCaseInterface() {	
		DocumentCaseInterface documentCaseInterface = null;
		try {
			String url = HESSIAN_URL + "document_case";
			HessianProxyFactory factory = new HessianProxyFactory();
			documentCaseInterface = (DocumentCaseInterface) factory.create(
					DocumentCaseInterface.class, url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return documentCaseInterface;

	}
	
	/**
	 * Targets document_file, the last of the client.law document services.
	 */
	public static DocumentFileInterface getDocumentFileInterface() {	
		DocumentFileInterface documentFileInterface = null;
		try {
			String url = HESSIAN_URL + "document_file";
			HessianProxyFactory factory = new HessianProxyFactory();
			documentFileInterface = (DocumentFileInterface) factory.create(
					DocumentFileInterface.class, url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return documentFileInterface;

	}
	
	/**
	 * Targets info_doc for the client.court InfoDocInterface. The info_ prefix does not appear in
	 * the interface name.
	 */
	public static InfoDocInterface getInfoDocInterface() {	
		InfoDocInterface infoDocInterface = null;
		try {
			String url = HESSIAN_URL + "info_doc";
			HessianProxyFactory factory = new HessianProxyFactory();
			infoDocInterface = (InfoDocInterface) factory.create(
					InfoDocInterface.class, url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return infoDocInterface;

	}
	
	
	/**
	 * Targets info_type for InfoTypeInterface, beside info_doc.
	 */
	public static InfoTypeInterface getInfoTypeInterface() {	
		InfoTypeInterface infoTypeInterface = null;
		try {
			String url = HESSIAN_URL + "info_type";
			HessianProxyFactory factory = new HessianProxyFactory();
			infoTypeInterface = (InfoTypeInterface) factory.create(
					InfoTypeInterface.class, url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return infoTypeInterface;

	}
	
	
	/**
	 * Targets word_segmentation, so SegmentationInterface is served under a segment that adds
	 * word_ to the name.
	 */
	public static SegmentationInterface getSegmentationInterface() {	
		SegmentationInterface segmentationInterface = null;
		try {
			String url = HESSIAN_URL + "word_segmentation";
			HessianProxyFactory factory = new HessianProxyFactory();
			segmentationInterface = (SegmentationInterface) factory.create(
					SegmentationInterface.class, url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return segmentationInterface;

	}
	
	/**
	 * The enterprise package has its own NatureInterface, which clashes with the imported
	 * client.all one, so the type is written in full and served at enterprise_nature.
	 */
	public static com.talvorix.lawyer.client.enterprise.NatureInterface getEnterpriseNatureInterface() {	
		com.talvorix.lawyer.client.enterprise.NatureInterface enterpriseNatureInterface = null;
		try {
			String url = HESSIAN_URL + "enterprise_nature";
			HessianProxyFactory factory = new HessianProxyFactory();
			enterpriseNatureInterface = (com.talvorix.lawyer.client.enterprise.NatureInterface) factory.create(
					com.talvorix.lawyer.client.enterprise.NatureInterface.class, url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return enterpriseNatureInterface;

	}
	
	/**
	 * Targets enterprise_sys for RulesSysInterface. The Rules part of the name is replaced by the
	 * enterprise_ prefix.
	 */
	public static RulesSysInterface getRulesSysInterface() {	
		RulesSysInterface rulesSysInterface = null;
		try {
			String url = HESSIAN_URL + "enterprise_sys";
			HessianProxyFactory factory = new HessianProxyFactory();
			rulesSysInterface = (RulesSysInterface) factory.create(
					RulesSysInterface.class, url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return rulesSysInterface;

	}
	
	/**
	 * Targets enterprise_type for RulesTypeInterface, following the same prefix rule as the getter
	 * above.
	 */
	public static RulesTypeInterface getRulesTypeInterface() {	
		RulesTypeInterface rulesTypeInterface = null;
		try {
			String url = HESSIAN_URL + "enterprise_type";
			HessianProxyFactory factory = new HessianProxyFactory();
			rulesTypeInterface = (RulesTypeInterface) factory.create(
					RulesTypeInterface.class, url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return rulesTypeInterface;

	}
	
	
	/**
	 * Targets case_law for the client.hand CaseLawInterface, with an underscore the interface name
	 * lacks.
	 */
	public static CaseLawInterface getCaseLawInterface() {	
		CaseLawInterface caseLawInterface = null;
		try {
			String url = HESSIAN_URL + "case_law";
			HessianProxyFactory factory = new HessianProxyFactory();
			caseLawInterface = (CaseLawInterface) factory.create(
					CaseLawInterface.class, url);
			
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return caseLawInterface;

	}
	
	
	
	/**
	 * Targets case_law_type, which extends case_law with _type.
	 */
	public static CaseLawTypeInterface getCaseLawTypeInterface() {	
		CaseLawTypeInterface caseLawTypeInterface = null;
		try {
			String url = HESSIAN_URL + "case_law_type";
			HessianProxyFactory factory = new HessianProxyFactory();
			caseLawTypeInterface = (CaseLawTypeInterface) factory.create(
					CaseLawTypeInterface.class, url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return caseLawTypeInterface;

	}
	
	
	/**
	 * Targets case_node for CaseNodeInterface.
	 */
	public static CaseNodeInterface getCaseNodeInterface() {	
		CaseNodeInterface caseNodeInterface = null;
		try {
			String url = HESSIAN_URL + "case_node";
			HessianProxyFactory factory = new HessianProxyFactory();
			caseNodeInterface = (CaseNodeInterface) factory.create(
					CaseNodeInterface.class, url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return caseNodeInterface;
	}
	
	
	/**
	 * Targets case_node_file, which extends case_node with _file.
	 */
	public static CaseNodeFileInterface getCaseNodeFileInterface() {	
		CaseNodeFileInterface caseNodeFileInterface = null;
		try {
			String url = HESSIAN_URL + "case_node_file";
			HessianProxyFactory factory = new HessianProxyFactory();
			caseNodeFileInterface = (CaseNodeFileInterface) factory.create(
					CaseNodeFileInterface.class, url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return caseNodeFileInterface;
	}

	
	
	
	
	/**
	 * Targets study_comment, the first of four study services whose segments all start with
	 * study_.
	 */
	public static StudyCommentInterface getStudyCommentInterface(){
		StudyCommentInterface inface = null;
		try{
			String url = HESSIAN_URL + "study_comment";
			HessianProxyFactory factory = new HessianProxyFactory();
			inface = (StudyCommentInterface)factory.create(StudyCommentInterface.class, url);
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return inface;
	}
	
	/**
	 * Targets study_list for StudyListInterface.
	 */
	public static StudyListInterface getStudyListInterface(){
		StudyListInterface inface = null;
		try{
			String url = HESSIAN_URL + "study_list";
			HessianProxyFactory factory = new HessianProxyFactory();
			inface = (StudyListInterface)factory.create(StudyListInterface.class, url);
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return inface;
	}
	
	/**
	 * Targets study_subjectcategory for StudySubjectcategoryInterface.
	 */
	public static StudySubjectcategoryInterface getStudySubjectcategoryInterface(){
		StudySubjectcategoryInterface inface = null;
		try{
			String url = HESSIAN_URL + "study_subjectcategory";
			HessianProxyFactory factory = new HessianProxyFactory();
			inface = (StudySubjectcategoryInterface)factory.create(StudySubjectcategoryInterface.class, url);
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return inface;
	}
	
	/**
	 * Targets study_subjectstudy, the last of the study_ family.
	 */
	public static StudySubjectstudyInterface getStudySubjectstudyInterface(){
		StudySubjectstudyInterface inface = null;
		try{
			String url = HESSIAN_URL + "study_subjectstudy";
			HessianProxyFactory factory = new HessianProxyFactory();
			inface = (StudySubjectstudyInterface)factory.create(StudySubjectstudyInterface.class, url);
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return inface;
	}
	
	
	
	
	/**
	 * Targets templatesame, without the underscore used by templateuser_same below.
	 */
	public static TemplateSameInterface getTemplateSameInterface(){
		TemplateSameInterface inface = null;
		try{
			String url = HESSIAN_URL + "templatesame";
			HessianProxyFactory factory = new HessianProxyFactory();
			inface = (TemplateSameInterface)factory.create(TemplateSameInterface.class, url);
			
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return inface;
	}
	
	/**
	 * Targets defaultdoc_prompt_same, keeping the underscores that defaultdocprompt drops.
	 */
	public static DefaultDoc_prompt_sameInterface getDefaultDoc_prompt_sameInterface(){
		DefaultDoc_prompt_sameInterface inface = null;
		try{
			String url = HESSIAN_URL + "defaultdoc_prompt_same";
			HessianProxyFactory factory = new HessianProxyFactory();
			inface = (DefaultDoc_prompt_sameInterface)factory.create(DefaultDoc_prompt_sameInterface.class, url);
			
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return inface;
	}
	
	
	/**
	 * Targets downloadmotto for the team DownloadMottoInterface.
	 */
	public static DownloadMottoInterface getDownloadMottoInterface(){
		DownloadMottoInterface inface = null;
		try{
			String url = HESSIAN_URL + "downloadmotto";
			HessianProxyFactory factory = new HessianProxyFactory();
			inface = (DownloadMottoInterface)factory.create(DownloadMottoInterface.class, url);
			
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return inface;
	}
	
	/**
	 * Targets templateuser_same, which extends the templateuser stem with _same.
	 */
	public static TemplateUser_sameInterface getTemplateUser_sameInterface(){
		TemplateUser_sameInterface inface = null;
		try{
			String url = HESSIAN_URL + "templateuser_same";
			HessianProxyFactory factory = new HessianProxyFactory();
			inface = (TemplateUser_sameInterface)factory.create(TemplateUser_sameInterface.class, url);
			
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return inface;
	}
	
	/**
	 * Targets the docuser segment for the client.doc DocUserInterface.
	 */
	public static DocUserInterface getDocUserInterface(){
		DocUserInterface inface = null;
		try{
			String url = HESSIAN_URL + "docuser";
			HessianProxyFactory factory = new HessianProxyFactory();
			inface = (DocUserInterface)factory.create(DocUserInterface.class, url);
			
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return inface;
	}
	
	/**
	 * Targets defaultmodule_user, which drops the link part of DefaultLink_module_userInterface,
	 * so the path does not match the defaultlinkmodule stem.
	 */
	public static DefaultLink_module_userInterface getDefaultLink_module_userInterface(){
		DefaultLink_module_userInterface inface = null;
		try{
			String url = HESSIAN_URL + "defaultmodule_user";
			HessianProxyFactory factory = new HessianProxyFactory();
			inface = (DefaultLink_module_userInterface)factory.create(DefaultLink_module_userInterface.class, url);
			
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return inface;
	}
	
	/**
	 * Targets doc_user_doc_template, a segment unrelated to the spelling of
	 * UserTemplate_userInterface.
	 */
	public static UserTemplate_userInterface getUserTemplate_userInterface(){
		UserTemplate_userInterface inface = null;
		try{
			String url = HESSIAN_URL + "doc_user_doc_template";
			HessianProxyFactory factory = new HessianProxyFactory();
			inface = (UserTemplate_userInterface)factory.create(UserTemplate_userInterface.class, url);
			
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return inface;
	}
	
	/**
	 * Targets template_user_causesame, which splits template and user with an underscore, unlike
	 * templateuser and templateuser_same.
	 */
	public static TemplateUser_causesameInterface getTemplateUser_causesameInterface(){
		TemplateUser_causesameInterface inface = null;
		try{
			String url = HESSIAN_URL + "template_user_causesame";
			HessianProxyFactory factory = new HessianProxyFactory();
			inface = (TemplateUser_causesameInterface)factory.create(TemplateUser_causesameInterface.class, url);
			
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return inface;
	}
	
	/**
	 * Targets doc_user_prompt, the stem of the relevance and same variants below.
	 */
	public static DocUser_promptInterface getDocUser_promptInterface(){
		DocUser_promptInterface inface = null;
		try{
			String url = HESSIAN_URL + "doc_user_prompt";
			HessianProxyFactory factory = new HessianProxyFactory();
			inface = (DocUser_promptInterface)factory.create(DocUser_promptInterface.class, url);
			
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return inface;
	}
	
	/**
	 * Targets doc_user_relevance_prompt, which inserts relevance into the doc_user_prompt stem.
	 */
	public static DocUser_relevance_promptInterface getDocUser_relevance_promptInterface(){
		DocUser_relevance_promptInterface inface = null;
		try{
			String url = HESSIAN_URL + "doc_user_relevance_prompt";
			HessianProxyFactory factory = new HessianProxyFactory();
			inface = (DocUser_relevance_promptInterface)factory.create(DocUser_relevance_promptInterface.class, url);
			
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return inface;
	}
	
	
	/**
	 * Targets doc_user_prompt_same, which extends doc_user_prompt with _same.
	 */
	public static DocUser_prompt_sameInterface getDocUser_prompt_sameInterface(){
		DocUser_prompt_sameInterface inface = null;
		try{
			String url = HESSIAN_URL + "doc_user_prompt_same";
			HessianProxyFactory factory = new HessianProxyFactory();
			inface = (DocUser_prompt_sameInterface)factory.create(DocUser_prompt_sameInterface.class, url);
			
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return inface;
	}
	
	
	/**
	 * Targets docrelevance_user_prompt, which mixes the joined docrelevance stem with underscores.
	 */
	public static DocRelevance_user_promptInterface getDocRelevance_user_promptInterface(){
		DocRelevance_user_promptInterface inface = null;
		try{
			String url = HESSIAN_URL + "docrelevance_user_prompt";
			HessianProxyFactory factory = new HessianProxyFactory();
			inface = (DocRelevance_user_promptInterface)factory.create(DocRelevance_user_promptInterface.class, url);
			
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return inface;
	}
	
	/**
	 * Targets nolawsuitplan_backreason, with a lowercase p, unlike the camel-case nolawsuitPlan
	 * segment.
	 */
	public static NolawsuitPlan_backreasonInterface getNolawsuitPlan_backreasonInterface(){
		NolawsuitPlan_backreasonInterface inface = null;
		try{
			String url = HESSIAN_URL + "nolawsuitplan_backreason";
			HessianProxyFactory factory = new HessianProxyFactory();
			inface = (NolawsuitPlan_backreasonInterface)factory.create(NolawsuitPlan_backreasonInterface.class, url);
			
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return inface;
	}
	
	/**
	 * The segment is the full interface name, NolawsuitPlan_feedbackInterface, so this getter
	 * requests the same path that getInterface(NolawsuitPlan_feedbackInterface.class) would.
	 */
	public static NolawsuitPlan_feedbackInterface getNolawsuitPlan_feedbackInterface(){
		NolawsuitPlan_feedbackInterface inface = null;
		try{
			String url = HESSIAN_URL + "NolawsuitPlan_feedbackInterface";
			HessianProxyFactory factory = new HessianProxyFactory();
			inface = (NolawsuitPlan_feedbackInterface)factory.create(NolawsuitPlan_feedbackInterface.class, url);
			
		}catch(MalformedURLException e) {
			e.printStackTrace();
		}
		return inface;
	}

}

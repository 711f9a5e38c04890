/*
 * Shows a fixed membership service agreement as formatted text on its own screen. A caller opens
 * the screen through the static start helper, which sends an Intent with no extras, so every
 * launch shows the same text. The content is built in from the infoStr field. Two hooks share the
 * info field: initView looks up the TextView, then initData turns the HTML string into styled text
 * and puts it in that view. initView must therefore run before initData, or the setText call hits
 * a null field.
 */
package com.talvelix.smallcoup.business.user;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;

/**
 * A display-only screen with a single view to fill. It reads no arguments and keeps no state
 * beyond the view reference and the constant markup string.
 */
public class VipServiceInfoActivity extends BaseActivity {
    /**
     * Holds the view found by initView. It stays null until that lookup runs, and initData
     * dereferences it without a check, so it must be assigned first.
     */
    TextView info;

    /**
     * HTML source of the agreement, rendered by Html.fromHtml in initData. Keep to the tags that
     * parser supports: p, h3, strong, br and the &nbsp; entity. Unsupported tags lose their
     * formatting while their text stays. The "\n" and "\t" characters only lay out the Java
     * string, because the parser collapses runs of whitespace. Visible line breaks come solely
     * from the <br /> tags. That is why each paragraph ends with a "<br />", "&nbsp;<br />", "<br
     * />" run: the non-breaking space keeps the middle line from collapsing, so paragraphs get
     * spaced apart.
     */
    String infoStr = "<p>\n" +
            "\t<h3>\n" +
            "\t\t会员服务协议\n" +
            "\t</h3>\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "版本更新日期：2023年11月12日<br />\n" +
            "<br />\n" +
            "版本生效日期：2023年11月12日<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "如您同意成为会员用户，请您务必仔细阅读、充分理解以下《会员服务协议》中的各项条款。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "<strong>一、服务条款的接受与修改</strong><br />\n" +
            "<br />\n" +
            "1. 本协议是会员用户与示例软件服务企业（下称“ 7分钟健身”）之间关于用户成为7分钟健身会员用户且使用7分钟健身提供的会员服务所订立的协议。本协议描述7分钟健身与会员用户之间关于软件许可以及服务使用及相关方面的权利义务。“会员用户”或“您”是指享受7分钟健身提供的会员服务的个人或单一实体。本服务协议构成您（无论个人或者单位）使用 7分钟健身所提供的会员服务之先决条件，除非您接受本协议条款，否则您无权使用本协议的相关服务。您的使用行为将视为同意接受本协议各项条款的约束。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "2. 7分钟健身有权随时对服务条款进行修改，一旦服务条款发生变更和修改，7分钟健身将在相关页面上提示修改的内容；如果会员用户不同意本协议的修改，可以取消已经获取的服务并停止使用；如果会员用户继续使用 7分钟健身提供的服务，则视为会员用户已经接受本协议的全部修改。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "3. 请您审阅并接受或不接受本协议，未成年人应在法定监护人陪同下审阅和履行，未成年人行使和履行本协议项下的权利和义务视为已获得了法定监护人的认可，您在享受7分钟健身会员用户服务时必须完全、严格遵守本服务协议条款。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "<strong>二、服务说明</strong><br />\n" +
            "<br />\n" +
            "1. 7分钟健身会员用户服务涉及的7分钟健身产品所有权以及相关软件知识产权归7分钟健身所有。7分钟健身所提供的服务将按照其服务条款和操作规则严格执行。会员用户在享受7分钟健身任何单项服务时，应当受本协议以及《7分钟健身用户协议》的约束。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "2. 7分钟健身享有对会员用户网上一切活动的监督、提示、检查的权利，如会员用户的行为违反有关法律法规或违反本协议条款的约定， 7分钟健身享有要求其纠正及追究其责任等权利。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "3. 7分钟健身向会员用户提供的全部服务，均仅限于会员用户在7分钟健身平台使用，任何以恶意破解等非法手段将7分钟健身提供的服务内容与7分钟健身平台分离的行为，均不属于本协议中约定的7分钟健身提供的服务。由此引起的一切法律后果由行为人负责，7分钟健身将依法追究行为人的法律责任。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "4. 当会员用户使用7分钟健身各单项服务时，会员用户的使用行为视为其对各单项服务的服务条款以及7分钟健身在该单项服务中发出各类公告的同意。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "5. 您明确了解并同意，7分钟健身会员用户的付费方式为代收费运营商托收的付款方式，您通过此种付费方式付费可能存在一定的商业风险，包括但不限于不法分子利用您账户或银行卡等有价卡等进行违法活动，该等风险均会给您造成相应的经济损失。您应自行承担向侵权方追究侵权责任和追究责任不能的后果。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "6. 您应自行负责妥善且正确地保管、使用、维护您在7分钟健身申请取得的账户、账户信息。您应对您账户信息采取必要和有效的保密措施。非7分钟健身原因致使您账户泄漏以及因您保管、使用、维护不当造成损失的，7分钟健身无须承担与此有关的任何责任。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "7. 7分钟健身不对您因第三方的行为或不作为造成的损失承担任何责任，包括但不限于支付服务和网络接入服务、任意第三方的侵权行为。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "<strong>三、成为会员用户的程序</strong><br />\n" +
            "<br />\n" +
            "1. 在成为7分钟健身会员用户之前，您必须先根据真实、准确信息注册成为7分钟健身用户。用户所填写的内容与个人资料必须真实有效，否则7分钟健身有权拒绝其申请或撤销其会员用户资格，并不予任何赔偿或退还会员用户服务费。会员用户的个人资料发生变化，应及时修改注册的个人资料，否则由此造成的会员用户权利不能全面有效行使的责任由会员用户自己承担，7分钟健身有权因此取消其会员用户资格，并不予退还会员用户费或其他任何形式的任何赔偿。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "2. 用户可通过各种已有和未来新增的渠道成为7分钟健身会员用户，包括但不限于：通过手机登陆或第三方支付等方式成为会员用户。在用户使用具体某种方式成为会员用户时，须阅读并确认接受相关的服务条款和使用方法。 7分钟健身在此声明： 7分钟健身从未授权任何第三方单位或个人销售、转让7分钟健身会员用户资格，任何未经授权销售7分钟健身会员用户的属于会员用户个人销售行为，如涉及违法销售，7分钟健身有权追究其法律责任。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "3. 成为会员用户后，会员用户有权利不接受7分钟健身的服务，可申请取消会员用户服务，但不获得会员用户服务费的退还。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "4. 7分钟健身会员用户账号所有权归7分钟健身所有，会员用户拥有7分钟健身账号的有限使用权。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "5. 7分钟健身仅提供相关的网络服务，除此之外与相关网络服务有关的设备（如个人电脑、手机、及其他与接入互联网或移动网有关的装置）及所需的费用（如为接入互联网而支付的电话费及上网费、为使用移动网而支付的手机费）均应由会员用户自行负担。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "<strong>四、会员用户服务和账号查询</strong><br />\n" +
            "<br />\n" +
            "1. 一旦您成为7分钟健身会员用户，即视为您认可该项服务标明之价格；成为7分钟健身会员用户后，该项服务即时生效。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "2. 会员用户的增值服务资费标准以7分钟健身网站上或应用内标注的详细资费标价为准，7分钟健身有权基于自身业务发展需要变更上述资费标准，但7分钟健身会根据实际运营情况对不同阶段已经激活且持续有效的会员用户给予续费、升级方面的不同资费优惠，具体优惠政策以7分钟健身在相关服务页面公告的内容为准。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "3. 您可以通过登录7分钟健身会员中心包括查看已开通的服务内容、服务期限等。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "<strong>五、会员用户权限及服务期限</strong><br />\n" +
            "<br />\n" +
            "1. 您在购买7分钟健身会员用户后可享受的全部权益以7分钟健身App公布的权益为准，7分钟健身有权基于7分钟健身自身业务发展需要变更全部或部分权益。就前述权益调整 7分钟健身将在相应服务页面进行通知或公告，您也可通过7分钟健身App查询最新的权益内容。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "<strong>&nbsp;六、会员用户的权利及限制</strong><br />\n" +
            "<br />\n" +
            "1. 在会员用户有效期内，会员用户可优先享有由7分钟健身提供的各项优惠及增值服务。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "2. 会员用户服务仅限于申请账号自行使用；会员用户服务期内禁止非法赠与、借用、作用、转让或售卖。否则7分钟健身有权在未经通知的情况下取消转让账户、受让账户的会员用户服务资格，由此带来的损失由会员用户自行承担。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "3. 若会员用户的行为持续违反本协议或违反国家相关法律法规，或7分钟健身认为会员用户行为有损 7分钟健身或他人的声誉及利益，7分钟健身有权取消该会员用户的会员用户资格而无须给与任何补偿。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "4. 会员用户不得以盗窃、利用系统漏洞等非法途径以及在未获7分钟健身授权的非法销售7分钟健身会员用户的网站上获取或购买会员用户服务，否则7分钟健身有权取消会员用户的服务资格。有此引发的问题由会员用户自行承担，7分钟健身不负任何责任。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "5. 任何会员用户不得使用带有非法、淫秽、污辱或人身攻击的含义污辱或人身攻击的呢称和签名档，一经发现7分钟健身有权取消其会员用户资格而无需给与任何补偿和退费。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "6. 被取消会员用户资格的会员用户，不能再参加由7分钟健身组织的活动并不可再享有由7分钟健身提供的各项优惠及增值服务，即不再享有会员用户权利。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "<strong>&nbsp;七、协议的变更</strong><br />\n" +
            "<br />\n" +
            "1. 7分钟健身依据本协议的约定变更服务内容、服务方式以及本用户协议内容的，如果会员用户不同意 7分钟健身的变更，有权选择取消并停止使用已经获取的对应的全部或部分服务；如果会员用户继续使用 7分钟健身提供的上述服务，则视为会员用户已经接受 7分钟健身的上述调整。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "2. 7分钟健身对会员用户协议一旦进行修改，将在页面上公示修改的内容。一经公布即视为通知会员用户。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "3. 会员用户服务提供的服务中包含7分钟健身解决故障、服务器维修、调整、升级等所需用的合理时间，对上述情况所需用的时间 7分钟健身不予补偿并保留解释权。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "4. 会员用户在使用7分钟健身所提供的服务时，如遭受任何人身或财务的损失、损害或伤害，不论原因如何，7分钟健身均不负责任。由于会员用户将个人账户信息告知他人或与他人共享注册帐户，由此导致的任何个人资料泄露，7分钟健身不负任何责任。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "5. 会员用户如果不同意条款的修改，可主动向7分钟健身提出终止会员用户服务，但 7分钟健身不退还自开通会员用户服务至提出终止会员用户服务所在月的已享受会员用户服务的部分费用；如果会员用户继续享用会员用户服务，则视为会员用户已经接受条款的修改。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "<strong>&nbsp;八、服务的中断和终止</strong><br />\n" +
            "<br />\n" +
            "1. 因发生7分钟健身不可抗拒的事由，如政府行为、不可抗力，导致会员用户服务无法继续，7分钟健身会以最快的速度通知会员用户，但不承担由此对会员用户造成的任何损失并不退还会员用户服务费。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "2. 如会员用户违反或被视为违反本服务条款中的内容，7分钟健身有权在不通知会员用户的情况下立即终止您已购买的所有服务，以及取消您的7分钟健身会员用户账户和使用权限，但不退还任何已缴纳的会员用户服务费用。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "3. 7分钟健身未行使或延迟行使其在本协议项下的权利并不构成对这些权利的放弃，而单一或部分行使其在本协议项下的任何权利并不排斥其任何其它权利的行使。 7分钟健身随时有权要求您继续履行义务并承担相应的违约责任。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "<strong>&nbsp;九、法律的适用和管辖</strong><br />\n" +
            "<br />\n" +
            "1. 本服务条款的生效、履行、解释及争议的解决均适用中华人民共和国法律，本服务条款因与中华人民共和国现行法律相抵触而导致部分无效，不影响其他部分的效力。<br />\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "\n" +
            "<br />\n" +
            "&nbsp;<br />\n" +
            "<br />\n" +
            "当您有任何疑问、意见或建议时，可以帮助与反馈联系客服，或将您的问题发送至contact@vendor.example。我们将尽快审核所涉问题，并在验证您的用户身份后的十五天内予以回复。<br />\n" +
            "</p>";

    /**
     * Launches the screen from any Context by naming the class explicitly in the Intent. No extras
     * or flags are added, because the activity needs no input to render its fixed text.
     */
    public static void start(Context context) {
        // An explicit component Intent, so the target cannot resolve to some other activity.
        Intent intent = new Intent(context, VipServiceInfoActivity.class);
        // The caller's Context does the launch, so the new screen joins whatever task that Context
        // belongs to.
        context.startActivity(intent);
    }
    /**
     * Supplies the layout resource. That layout must contain a TextView with the id info.
     * Otherwise findViewById in initView returns null and the later setText call throws a
     * NullPointerException.
     */
    @Override
    protected int getLayoutId() {
        // The resource name is used exactly as it is declared in the generated R class. Renaming
        // the layout file means changing this reference in step.
        return R.layout.vip_servce_info_activity;
    }

    /**
     * Looks up the one view this screen writes to. It does no other setup, so any change to the
     * layout's ids has to be reflected here.
     */
    @Override
    public void initView() {
        // Caches the lookup in the field so initData can use it without searching the view tree
        // again.
        info = findViewById(R.id.info);
    }

    /**
     * Renders the agreement each time it runs, converting the constant markup from scratch. It
     * caches no result and does no loading from disk or network, so the text shown always matches
     * the string compiled into the class.
     */
    @Override
    public void initData() {
        // Html.fromHtml returns a Spanned rather than a plain String. For example, the strong
        // section titles become bold spans and the h3 title becomes a larger bold heading. Passing
        // that Spanned straight to setText keeps those spans, whereas calling toString first would
        // drop every style and show only the bare text. The single-argument form of fromHtml is
        // used, so no image getter or tag handler applies. Any img tag or custom tag added to the
        // markup would not get special handling.
        info.setText(Html.fromHtml(infoStr));
    }

    /**
     * Left empty because the screen has no buttons or listeners. Leaving and any scrolling are
     * handled outside this class, by the platform or the layout.
     */
    @Override
    public void initEvent() {
    }


}

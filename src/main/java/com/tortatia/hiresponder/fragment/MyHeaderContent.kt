/*
 * Draws the header of the "my" screen inside a ConstraintLayout whose scope is passed in: an
 * avatar, a login title, a user ID row with a copy icon, and a VIP banner. Each clickable element
 * hands off to another object: the avatar and title call LoginCheckAction.loginCheck(), the ID row
 * and its icon call vm.copyUserId(), and the open button calls fm.nav2Vip(). What is shown is read
 * from the view model's state values and from isVipState and sex, so changes to them redraw the
 * header. Each run first writes contentTracker and resets the scope, then creates references and
 * attaches constraints, so the scope must belong to the layout it is drawn in.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.frm.HeaderTopConstraint
import com.tortatia.hiresponder.vm.FmMyVM
import com.tortatia.hiresponder.widget.WidthSpacer

/**
 * Holds the shared state and the constraint scope the header needs, so the caller can draw the
 * header by invoking an instance as a function inside its ConstraintLayout content.
 */
class MyHeaderContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val vm: FmMyVM,
    private val isVipState: MutableState<Boolean>,
    private val sex: MutableIntState,
    private val fm: MyFM,
) {

    @Composable
    operator fun invoke() {
        // Assigns the shared contentTracker on every run. Code that reads that state can then
        // learn the content ran again, subject to the equality policy it was created with.
        contentTracker.value = Unit
        // Clears what earlier runs recorded in the scope, so the refs created below start fresh
        // each time rather than piling up across recompositions.
        scope.reset()

        with(scope) {
            // All seven references are made in one call, since the VIP title and VIP text
            // constraints each name the other's ref and both must exist before either is
            // constrained.
            val refs = scope.createRefs()
            val headTopRef = refs.component1()
            val headMidRef = refs.component2()
            val headBottomTurnRef = refs.component3()
            val vipBgRef = refs.component4()
            val vipTextRef = refs.component5()
            val vipOpenRef = refs.component6()
            val vipTitleRef = refs.component7()

            //头像start
            Box(
                modifier = androidx.compose.ui.Modifier
                    .size(90.dp)
                    .background(Color.White, RoundedCornerShape(45.dp))
                    .clip(CircleShape)
                    .clickable {
                        //点击登录
                        LoginCheckAction.loginCheck()
                    }
                    .constrainAs(headTopRef, HeaderTopConstraint),
                contentAlignment = Alignment.Center
            ) {
                // A null or empty avatar falls back to a bundled picture. sex equal to 1 picks the
                // male image, and any other value, including 0, picks the female one. The 80dp
                // image sits in the 90dp white circle, leaving a 5dp white ring.
                if (vm.avatar.value.isNullOrEmpty()) {
                    //默认头像
                    Image(
                        painter = painterResource(id = if (sex.intValue == 1) R.mipmap.head_img_male else R.mipmap.head_img_female),
                        contentDescription = null,
                        modifier = androidx.compose.ui.Modifier
                            .size(80.dp)
                            .clip(CircleShape)
                            .clickable {
                                //点击登录
                                LoginCheckAction.loginCheck()
                            },
                        contentScale = ContentScale.Crop
                    )
                } else {
                    // The else branch already rules out null, but the value is read again here, so
                    // let guards that second read before it goes to Coil as the image model.
                    vm.avatar.value?.let {
                        //coil加载头像
                        AsyncImage(
                            model = it,
                            contentDescription = null,
                            modifier = androidx.compose.ui.Modifier
                                .size(80.dp)
                                .clip(CircleShape)
                                .clickable {
                                    //点击登录
                                    LoginCheckAction.loginCheck()
                                },
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
            //头像end
            //**********************************************************************************************
            //标题start
            Text(
                text = vm.loginTitle.value as String,
                modifier = androidx.compose.ui.Modifier
                    .clickable {
                        //点击登录
                        LoginCheckAction.loginCheck()
                    }
                    .constrainAs(headMidRef, HeaderImgBelowConstraint(headTopRef)),
                color = colorResource(id = R.color.black_010106),
                fontWeight = FontWeight.Medium,
                fontSize = 20.sp
            )
            //标题end
            //**********************************************************************************************
            //用户id start
            Row(
                modifier = androidx.compose.ui.Modifier
                    .background(
                        Color.White,
                        RoundedCornerShape(6.dp)
                    )
                    .padding(horizontal = 6.dp)
                    .height(20.dp)
                    .clickable {
                        //点击复制id
                        vm.copyUserId()
                    }
                    .constrainAs(headBottomTurnRef, UserNameConstraint(headMidRef)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // as binds tighter than +, so welcomeText is cast to String first and then joined
                // after the "ID：" prefix.
                Text(
                    text = "ID：" + vm.welcomeText.value as String,
                    color = colorResource(id = R.color.black_010106),
                    fontSize = 12.sp
                )
                //用户id end
                //**********************************************************************************************
                //用户id 复制图标 start
                WidthSpacer(6.dp)
                // The icon has its own click handler, which does the same copy as the row, so a
                // tap on the icon copies the ID.
                Image(
                    painter = painterResource(id = R.mipmap.copy_icon),
                    contentDescription = null,
                    modifier = androidx.compose.ui.Modifier
                        .size(12.dp)
                        .clickable {
                            //点击复制id
                            vm.copyUserId()
                        }
                )
                //用户id 复制图标 end
            }
            //**********************************************************************************************
            //背景图片start
            Image(
                painter = painterResource(id = R.mipmap.bg_my_mid),
                contentDescription = null,
                modifier = androidx.compose.ui.Modifier
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth()
                    .height(80.dp)
                    .constrainAs(vipBgRef, UserIdRowConstraint(headBottomTurnRef)),
                contentScale = ContentScale.FillBounds
            )
            //VIP标题图片
            Image(
                painter = painterResource(id = R.mipmap.vip_tequan),
                contentDescription = null,
                modifier = androidx.compose.ui.Modifier
                    .size(192.dp, 18.dp)
                    .constrainAs(vipTitleRef, VipTitleConstraints(vipBgRef, vipTextRef))
            )
            // The VIP text is constrained against both the banner and the title image, and the
            // title is constrained against this text. The two are placed relative to each other
            // inside the banner.
            Text(
                text = vm.vipText.value as String,
                modifier = androidx.compose.ui.Modifier.constrainAs(
                    vipTextRef,
                    VipBgConstraints(
                        vipBgRef, vipTitleRef
                    )
                ),
                color = colorResource(id = R.color.purple_F0E0FF),
                fontSize = 12.sp
            )
            // The open button is drawn only for non-VIP users. vipOpenRef is still created above,
            // but it gets no constraints when the user is already VIP.
            if (!isVipState.value) {
                // The modifier order sets the layout: size fixes the pill at 70 by 26dp, then
                // padding(top = 1dp) moves the centred text 1dp down inside it. Because clickable
                // comes after padding, the tap area is the 25dp inner box, not the 1dp top strip.
                Text(
                    text = "立即开通",
                    modifier = androidx.compose.ui.Modifier
                        .background(
                            colorResource(id = R.color.purple_6E52FB),
                            RoundedCornerShape(13.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = colorResource(id = R.color.purple_C0B6FF),
                            shape = RoundedCornerShape(13.dp)
                        )
                        .size(70.dp, 26.dp)
                        .padding(top = 1.dp)
                        .clickable {
                            // Navigation to the VIP page is handed to the owning fragment rather
                            // than the view model.
                            fm.nav2Vip()
                        }
                        .constrainAs(vipOpenRef, VipEndConstraints(vipBgRef)),
                    fontWeight = FontWeight.Medium,
                    color = Color.White,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 2.em
                )
                //立即开通 end
                //**********************************************************************************************
            }
        }

    }

}

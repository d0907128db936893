-- An example game's main.lua for the start command: shows ads through the library "admediator".
local function wait(seconds)
    local t = os.clock() + seconds
    repeat until os.clock() > t
end

local mediator = admediator.Init()
print("Init gave", mediator)
wait(2)
admediator.ShowInterstitial(mediator)
print("ShowInterstitial(\"x\") gives", pcall(admediator.ShowInterstitial, "x"))
wait(2)
print("exit ad")
admediator.ShowInterstitial(mediator, true)
